package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A cold flow of values a screen collects as state.
 */
public interface DataFlow extends Flow<Object> {
}
