package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class mf0 {
    /**
     * The empty coroutine context (kotlin's EmptyCoroutineContext).
     */
    public static final CoroutineContext e = EmptyCoroutineContext.INSTANCE;

    private mf0() {
    }
}
