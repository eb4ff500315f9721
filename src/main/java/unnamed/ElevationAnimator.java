/*
 * Runs as a two-argument suspend block: invoke makes a fresh copy through create, bound to the
 * given completion, and starts it with Unit, then invokeSuspend makes one animatable call. The
 * spec is picked from the animatable's value at the moment the block starts, not when the effect
 * was created.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The effect that moves a button's elevation to target: rising to a hover elevation takes the quick
 * spec, falling back the slow one; a disabled button jumps there.
 */
public final class ElevationAnimator extends SuspendLambdaBase implements Func2 {
    public final AnimatableValue animatable;
    public final float target;
    public final boolean enabled;
    public final ButtonElevation elevation;
    public final Interaction interaction;
    private int label;

    public ElevationAnimator(AnimatableValue animatable, float target, boolean enabled, ButtonElevation elevation,
            Interaction interaction, Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ElevationAnimator) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ElevationAnimator(this.animatable, this.target, this.enabled, this.elevation, this.interaction, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown: runtime exceptions and errors as they are, and any
        // checked throwable wrapped in IllegalStateException.
        Throwable failure = SuspendLambdaBase.failureOf(result);
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            throw new IllegalStateException(failure);
        }
        if (this.label == 0) {
            // Set before the call so that, if the call suspends, the resumed invokeSuspend skips
            // this branch and just returns Unit.
            this.label = 1;
            DpValue targetDp = new DpValue(this.target);
            Object outcome;
            if (!this.enabled) {
                outcome = this.animatable.snapTo(targetDp, this);
            } else {
                DpValue current = (DpValue) this.animatable.state.getValue();
                // Only a strictly greater target picks the quick spec: current 2 dp to target 8 dp
                // is quick, 8 to 2 is slow, and an equal target also takes the slow spec.
                AnimationSpec spec = this.target > current.value ? AnimationSpecs.quickSpec : AnimationSpecs.slowSpec;
                outcome = this.animatable.animateTo(targetDp, spec, this);
            }
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
