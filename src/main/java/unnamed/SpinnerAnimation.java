package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The spinner's turning (WordGridUtils.ShowSpinner's effect, keyed on p): the angle starts at 0 and, while there is
 * something to show (p not null), turns a full circle a second, over and over, until the effect is cancelled; with
 * nothing to show it rests at 0. GUESS: the speed stands in no file; dark is kept, the turning does not depend on it.
 */
public final class SpinnerAnimation extends SuspendLambdaBase implements Function2 {
    public final Pair p;
    public final FloatState2 angle;
    public final boolean dark;
    private int label;

    public SpinnerAnimation(Pair p, FloatState2 angle, boolean dark, Continuation completion) {
        super(2, completion);
        this.p = p;
        this.angle = angle;
        this.dark = dark;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SpinnerAnimation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new SpinnerAnimation(this.p, this.angle, this.dark, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.angle.snapTo(this, Float.valueOf(0.0F)) == suspended) {
                    return suspended;
                }
                // fall through: snapped at once
            case 1:
                ResultKt.throwOnFailure(result);
                if (this.p == null) {
                    return Unit.INSTANCE;
                }
                this.label = 2;
                Object spec = ObjectUtils.infiniteRepeatable(ObjectUtils.tween(1000, Easings.LINEAR, 2), RepeatMode.Restart, 0);
                if (this.angle.runAnimation(360.0F, spec, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
