package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function, resumed through kotlinx.coroutines like any compiled one.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dy {

    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
