package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function whose completion the flow buffers hold as a ResumeHandle.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ResumeHandle, dy {

    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
