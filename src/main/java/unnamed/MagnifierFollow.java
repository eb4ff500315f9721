package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The magnifier's follow effect (TaggedLambda kind 6, launched once): each frame it reads the derived target
 * offset and moves the animatable there, so the magnifier tracks the selection handle. GUESS: the body stands in
 * no file; the target is read every ~16 ms in place of a snapshot flow, and the move is a snap.
 */
public final class MagnifierFollow extends SuspendLambdaBase implements BinaryFunction {
    public final LazyValue2 target;
    public final AnimatableState animatable;
    private int label;

    public MagnifierFollow(LazyValue2 target, AnimatableState animatable, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MagnifierFollow) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MagnifierFollow(this.target, this.animatable, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        while (true) {
            if (this.label == 0) {
                Object next = this.target.getValue();
                this.label = 1;
                if (next != null && !next.equals(this.animatable.getValue())) {
                    if (this.animatable.snapTo(this, next) == suspended) {
                        return suspended;
                    }
                }
            }
            // label 1: the move is done; wait about a frame before reading the target again.
            this.label = 0;
            if (DelayKt.delay(16L, this) == suspended) {
                return suspended;
            }
        }
    }
}
