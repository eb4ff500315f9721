package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The frame a suspend function is started under when its completion has an empty context (kotlin's
 * createSimpleCoroutineForSuspendFunction, restricted form): resuming it hands the result on to the completion.
 */
public final class w01 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements dy, ig {
    public w01(dy completion) {
        super((Continuation) completion);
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
