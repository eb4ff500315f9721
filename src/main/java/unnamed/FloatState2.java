package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An animatable float as the screens use it (AnimatedFloat implements it): its current value,
 * snapping to a value and animating to a target (compiled-coroutine forms: the continuation is
 * passed in, the result or the suspension marker comes back).
 */
public interface FloatState2 {
    Object currentValue();

    default Object value() {
        return currentValue();
    }

    Object snapTo(Continuation continuation, Object target);

    /** Animates to target with spec (a float AnimationSpec, else the default spring); continuation is the caller's. */
    Object runAnimation(float target, Object spec, Object continuation);

    static Object animateTo(FloatState2 animatable, float target, Object spec, Object continuation) {
        return animatable.runAnimation(target, spec, continuation);
    }
}
