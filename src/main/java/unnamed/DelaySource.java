package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

/**
 * Runs blocks after a delay (the time source of timeouts); the handle cancels a block not yet run.
 */
public interface DelaySource {
    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
