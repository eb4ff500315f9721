package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The continuation as its context's interceptor wraps it (dispatched on resume).
 */
public final class ContinuationUtils {

    private ContinuationUtils() {
    }

    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
