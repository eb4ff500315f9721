package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A Sand progress run from 0 to 1 while effects play (SandLevel.applyTapResult): kind 3 the pour
 * stream's fillProgress, which PourRowsContent draws (PourSummaryContent, fading out) while it is
 * below 1; kind 2 the pour's own progress as the sand moves over. Duration ASSUMED.
 */
public final class FadeBlock extends SuspendLambdaBase implements BinaryFunction {
    /** {target, duration ms}; a negative duration snaps. */
    private static final float[][] STEPS = {{0.0f, -1.0f}, {1.0f, 450.0f}};

    public final AnimatableState progress;
    public final byte kind;
    private int label;

    public FadeBlock(AnimatableState progress, Continuation completion, byte kind) {
        super(2, completion);
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FadeBlock) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FadeBlock(this.progress, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Each step suspends until the animatable has reached its value; label is the next step.
        while (this.label < STEPS.length) {
            float[] step = STEPS[this.label];
            this.label++;
            Object outcome = step[1] < 0.0f
                    ? this.progress.snapTo(this, Float.valueOf(step[0]))
                    : AnimatableState.runAnimation(this.progress, Float.valueOf(step[0]),
                            new TweenSpec((int) step[1], 0, Easings.DEFAULT), this);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
