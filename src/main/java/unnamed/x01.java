package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame a suspend function is started under when its completion has a context (kotlin's
 * createSimpleCoroutineForSuspendFunction): resuming it hands the result on to the completion.
 */
public final class x01 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dy, ig {
    public x01(dy completion, CoroutineContext context) {
        super((Continuation) completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /** A started frame is no lambda: like kotlin's BaseContinuationImpl.create, it makes no copies. */
    @Override
    public dy p(dy completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
