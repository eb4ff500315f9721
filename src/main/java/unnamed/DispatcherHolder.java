package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The context a coroutine gets when the caller leaves the context out.
 */
public final class DispatcherHolder {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    /** The dispatcher for work off the main thread (hint lookups). */
    public static final CoroutineContext background = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
