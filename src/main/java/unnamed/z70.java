package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation as its context's interceptor wraps it (kotlin's intercepted()): resuming goes through the wrapper
 * the interceptor made (for a dispatcher: on its thread).
 */
public final class z70 implements dy {
    public final ContinuationInterceptor interceptor;
    public final Continuation continuation;
    private final Continuation intercepted;

    public z70(ContinuationInterceptor interceptor, Continuation continuation) {
        this.interceptor = interceptor;
        this.continuation = continuation;
        this.intercepted = interceptor.interceptContinuation(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        intercepted.resumeWith(result);
    }
}
