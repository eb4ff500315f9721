package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Runs a suspend function that is not a compiled lambda as a coroutine body in the given context
 * (kotlin's createCoroutineFromSuspendFunction): the first resume calls block(receiver, this),
 * the second hands its result on.
 */
public final class v01 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dy {
    public final Object receiver;
    public final un0 block;
    private int label;

    public v01(dy completion, CoroutineContext context, un0 block, Object receiver) {
        super((Continuation) completion, context);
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
