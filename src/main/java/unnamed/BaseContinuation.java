package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function, resumed through kotlinx.coroutines like any compiled one.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dy {

    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    /**
     * Runs the state machine from its label; some files name it resume.
     */
    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}
