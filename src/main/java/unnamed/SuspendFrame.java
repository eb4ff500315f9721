package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function whose completion the files hold as a ContinuationRef.
 */
public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationRef {

    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
