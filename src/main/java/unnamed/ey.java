package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state machine of a suspend function; r is its invokeSuspend.
 */
public abstract class ey extends ContinuationImpl implements dy {
    /** This frame as its context's interceptor wraps it (made once by SharedUtils.interceptedContinuation). */
    public dy g;

    public ey(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }
}
