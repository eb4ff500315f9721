package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function, resumed through kotlinx.coroutines like any compiled one.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dy {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
