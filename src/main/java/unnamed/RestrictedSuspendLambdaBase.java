package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A suspend lambda of a restricted scope (a sequence builder): it runs in no coroutine context and
 * is never dispatched.
 */
public abstract class RestrictedSuspendLambdaBase extends SuspendLambdaBase {

    public RestrictedSuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public RestrictedSuspendLambdaBase(int arity) {
        super(arity, null);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
