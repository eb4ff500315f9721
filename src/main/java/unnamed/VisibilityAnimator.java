/*
 * Runs one animation of progress toward target as a suspend block. Invoke builds a fresh copy
 * through create and starts it. invokeSuspend rethrows any failure it is resumed with, starts
 * runAnimation once, and ends with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * AnimatedVisibility's effect: moves the visibility progress (0 gone, 1 shown) to target along
 * spec (null: the default spring).
 */
public final class VisibilityAnimator extends SuspendLambdaBase implements Func2 {
    public final AnimatedFloat progress;
    public final float target;
    public final Object spec;
    /**
     * 0 before the animation starts, 1 after runAnimation has been called.
     */
    private int label;

    public VisibilityAnimator(AnimatedFloat progress, float target, Object spec, Continuation completion) {
        super(2, completion);
        this.progress = progress;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((VisibilityAnimator) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new VisibilityAnimator(this.progress, this.target, this.spec, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume is rethrown: unchecked throwables as they are, others wrapped in
        // IllegalStateException.
        Throwable failure = SuspendLambdaBase.failureOf(result);
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            throw new IllegalStateException(failure);
        }
        if (this.label == 0) {
            // Set before the call, so a later resume skips restarting the animation and returns
            // Unit.
            this.label = 1;
            Object outcome = this.progress.runAnimation(this.target, this.spec, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
