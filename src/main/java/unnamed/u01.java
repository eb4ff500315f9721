package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Runs a suspend function that is not a compiled lambda as a coroutine body with an empty
 * context (kotlin's createCoroutineFromSuspendFunction, restricted form): the first resume
 * calls block(receiver, this), the second hands its result on.
 */
public final class u01 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements dy {
    public final Object receiver;
    public final un0 block;
    private int label;

    public u01(dy completion, Object receiver, un0 block) {
        super((Continuation) completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultKt.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
