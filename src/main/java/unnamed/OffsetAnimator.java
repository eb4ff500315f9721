package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The suspend block SwitchLambda2 kind 1 launches in the scrolling delegate's scope: scrolls by the offset
 * (x, y) through OffsetMotion.moveBy, the body of animateOffset (OffsetAnimator.kt). GUESS.
 */
public final class OffsetAnimator extends SuspendLambdaBase implements BinaryFunction {
    public final StateMachine target;
    public final float x;
    public final float y;

    public OffsetAnimator(StateMachine target, float x, float y, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((OffsetAnimator) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new OffsetAnimator(this.target, this.x, this.y, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // x in the high 32 bits; masking y stops its sign extension from overwriting them.
        long packed = ((long) Float.floatToRawIntBits(this.x) << 32) | (Float.floatToRawIntBits(this.y) & 0xffffffffL);
        OffsetMotion.moveBy(this.target.getOffsetTarget(), packed);
        return kotlin.Unit.INSTANCE;
    }
}
