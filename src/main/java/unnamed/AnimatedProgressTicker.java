/*
 * Runs two animations one after the other on one AnimatedFloat: a 150 ms tween up to target, then
 * a spring back to 1. It is a coroutine state machine, and label records which step it suspended
 * in, so a resume continues at the next step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The effect of a popping badge: progress rises to target over 150 ms, then springs back to 1.
 */
public final class AnimatedProgressTicker extends SuspendBlock implements Function2 {
    public final AnimatedFloat progress;
    public final float target;
    private int label;

    public AnimatedProgressTicker(AnimatedFloat progress, float target, Continuation completion) {
        super(2, completion);
        this.progress = progress;
        this.target = target;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimatedProgressTicker(this.progress, this.target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimatedProgressTicker) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume is rethrown: runtime exceptions and errors as they are, and any other
        // throwable wrapped in an IllegalStateException.
        Throwable failure = SuspendLambdaBase.failureOf(result);
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            throw new IllegalStateException(failure);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // Label is set to 1 before the call so that a resume after suspending skips this step
            // and runs the spring.
            this.label = 1;
            // The current velocity is passed on so the tween starts from whatever motion the value
            // already has.
            Object outcome = this.progress.animateTo(Float.valueOf(this.target), new TweenSpec(150, 0, Easings.DEFAULT),
                    this.progress.getVelocity(), null, this);
            if (outcome == suspended) {
                return outcome;
            }
        }
        if (this.label == 1) {
            // Label 2 means a later resume skips both steps and returns Unit at once.
            this.label = 2;
            // The spring starts from wherever the tween stopped, with the velocity it had there.
            Object outcome = this.progress.animateTo(Float.valueOf(1.0f), new SpringAnimationSpec(0.5f, 400.0f),
                    this.progress.getVelocity(), null, this);
            if (outcome == suspended) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
