package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function whose invokeSuspend the files name awaitInternal.
 */
public abstract class JobImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dy {

    public JobImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return awaitInternal(result);
    }

    public abstract Object awaitInternal(Object result);
}
