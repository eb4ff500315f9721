package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope as a holder of the context new coroutines inherit.
 */
public interface ContextHolder extends CoroutineScope {
}
