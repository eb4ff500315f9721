/*
 * Suspending block that waits DELAY_MILLIS and then sets visible to true. It is compiled coroutine
 * code: invoke makes a fresh copy through create and starts invokeSuspend, whose label records
 * whether the delay has begun, so a resumption skips straight to setting the flag.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The "Setting out" header's effect: after a short wait sets the flag that shows the spinner and
 * text, so a board that loads quickly never flashes them.
 */
public final class DelayedReveal extends SuspendLambdaBase implements SuspendInvoker {
    /**
     * If the coroutine is cancelled during this 300 ms wait, the flag is never set.
     */
    public static final long DELAY_MILLIS = 300L;
    public final MutableValue visible;
    public final byte kind;
    /**
     * 0 before the delay, 1 once it has started; any other value makes invokeSuspend throw.
     */
    public int label;

    public DelayedReveal(MutableValue visible, Continuation completion, byte kind) {
        super(2, completion);
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance at label 0; Unit stands for a successful result.
        return ((DelayedReveal) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DelayedReveal(this.visible, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The label is already 1 when delay suspends, so the resumption enters case 1,
                // rethrows a failure there, then sets the flag.
                if (DelayKt.delay(DELAY_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
