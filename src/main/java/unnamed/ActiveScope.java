package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope under the name the game screens and their launched blocks use (the scope a
 * composable remembers, or the receiver of a launched block).
 */
public interface ActiveScope extends CoroutineScope2 {
    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
