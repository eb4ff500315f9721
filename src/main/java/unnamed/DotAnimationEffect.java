package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * TrainingScreensKt.ProgressDot's effect, keyed on filled: a dot that turns filled pops (its scale jumps to 1.3 and
 * springs back to 1, drawn through LayerLambdas kind 5) unless reduced motion is on; a dot that was already filled
 * at its first composition, or empties, does not. wasFilled then follows filled. GUESS: the pop's size and spring
 * stand in no file.
 */
public final class DotAnimationEffect extends SuspendBlock implements Function2 {
    public final boolean filled;
    public final boolean reducedMotion;
    public final AnimatableFloat scale;
    public final MutableState wasFilled;
    private int label;

    public DotAnimationEffect(boolean filled, boolean reducedMotion, AnimatableFloat scale, MutableState wasFilled, Continuation completion) {
        super(2, completion);
        this.filled = filled;
        this.reducedMotion = reducedMotion;
        this.scale = scale;
        this.wasFilled = wasFilled;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DotAnimationEffect(this.filled, this.reducedMotion, this.scale, this.wasFilled, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DotAnimationEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FloatState2 animatable = (FloatState2) this.scale;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                boolean pop = this.filled && !(Boolean) this.wasFilled.getValue() && !this.reducedMotion;
                this.wasFilled.setValue(this.filled);
                if (!pop) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (animatable.snapTo(this, 1.3F) == suspended) {
                    return suspended;
                }
                // fall through: the snap finished at once
            case 1:
                if (this.label == 1) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                this.label = 2;
                if (FloatState2.animateTo(animatable, 1.0F, null, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
