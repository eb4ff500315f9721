package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function, resumed through kotlinx.coroutines like any compiled one.
 */
public abstract class ResumableImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Resumable, dy {

    public ResumableImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
