package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The Sand board's drop wiggle (SandLevel.applyTapResult, on every drop): the tube the sand landed
 * in (BounceDrawBlock turns it by pulse * 0.12 * density * width) tips one way, the other way and
 * back to rest. reduced (the board's effects flag, under which the other pour animations are
 * skipped too) leaves it still. Steps and timings ASSUMED (no file shows them).
 */
public final class CompletionPulse extends SuspendLambdaBase implements BinaryFunction {
    /** {target, duration ms}; a negative duration snaps. */
    private static final float[][] STEPS = {{1.0f, 90.0f}, {-1.0f, 180.0f}, {0.0f, 90.0f}};

    public final AnimatableState pulse;
    public final boolean reduced;
    private int label;

    public CompletionPulse(AnimatableState pulse, boolean reduced, Continuation completion) {
        super(2, completion);
        this.pulse = pulse;
        this.reduced = reduced;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CompletionPulse) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CompletionPulse(this.pulse, this.reduced, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label == 0 && this.reduced) {
            return kotlin.Unit.INSTANCE;
        }
        // Each step suspends until the animatable has reached its value; label is the next step.
        while (this.label < STEPS.length) {
            float[] step = STEPS[this.label];
            this.label++;
            Object outcome = step[1] < 0.0f
                    ? this.pulse.snapTo(this, Float.valueOf(step[0]))
                    : AnimatableState.runAnimation(this.pulse, Float.valueOf(step[0]),
                            new TweenSpec((int) step[1], 0, Easings.DEFAULT), this);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
