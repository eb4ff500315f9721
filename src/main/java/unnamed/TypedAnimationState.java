/*
 * Precomputes an animation between two values: both ends become vectors through the converter's
 * first function and the duration is found once in the constructor. Later queries at a play time
 * map each component through the spec, and valueAt turns the vector back with the converter's
 * second function. Once playTimeNanos reaches durationNanos, every query gives the exact target
 * and zero velocity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An animation from an initial to a target value under one spec: each vector component runs the
 * spec from its initial to its target value with its initial velocity; the animation lasts as
 * long as its slowest component.
 */
public final class TypedAnimationState {
    public final AnimationSpec spec;
    public final BoundsHolder converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialValueVector;
    public final AnimationVector targetValueVector;
    public final AnimationVector initialVelocityVector;
    public final long durationNanos;

    public TypedAnimationState(AnimationSpec spec, BoundsHolder converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialValueVector = toVector(initialValue);
        this.targetValueVector = toVector(targetValue);
        // A given velocity is copied; with none, a zeroed vector of the value's shape is used, so
        // each component starts at rest.
        if (initialVelocity != null) {
            this.initialVelocityVector = initialVelocity.copy();
        } else {
            AnimationVector zero = initialValueVector.newVector();
            zero.reset();
            this.initialVelocityVector = zero;
        }
        // The duration is the largest per-component duration: if one component needs 200 ms and
        // another 350 ms, the animation lasts 350 ms; a vector with no components gives 0, so any
        // non-negative play time counts as finished.
        long max = 0L;
        for (int i = 0; i < initialValueVector.size(); i++) {
            max = Math.max(max, spec.durationNanos(initialValueVector.get(i), targetValueVector.get(i), initialVelocityVector.get(i)));
        }
        this.durationNanos = max;
    }

    AnimationVector toVector(Object value) {
        return ((AnimationVector) ((Function1) converter.first).invoke(value)).copy();
    }

    /** The type converter (StateStep mode 2's name). */
    public BoundsHolder converter() {
        return converter;
    }

    /** The target value (StateStep mode 2's name). */
    public Object target() {
        return targetValue;
    }

    public long getDurationNanos() {
        return durationNanos;
    }

    public boolean isFinished(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }

    public AnimationVector valueVectorAt(long playTimeNanos) {
        AnimationVector out = initialValueVector.newVector();
        for (int i = 0; i < initialValueVector.size(); i++) {
            float target = targetValueVector.get(i);
            // At or past the end the stored target component is used instead of the spec's value,
            // so the last frame lands exactly on the target whatever the spec returns there.
            float v = isFinished(playTimeNanos) ? target
                    : spec.valueAt(playTimeNanos, initialValueVector.get(i), target, initialVelocityVector.get(i));
            out.set(v, i);
        }
        return out;
    }

    /**
     * When finished, it returns the stored targetValue object itself and skips converting a vector
     * back.
     */
    public Object valueAt(long playTimeNanos) {
        if (isFinished(playTimeNanos)) {
            return targetValue;
        }
        return ((Function1) converter.second).invoke(valueVectorAt(playTimeNanos));
    }

    public AnimationVector velocityVectorAt(long playTimeNanos) {
        AnimationVector out = initialValueVector.newVector();
        for (int i = 0; i < initialValueVector.size(); i++) {
            // Past the end the velocity is forced to 0 in every component, matching the value held
            // at the target.
            float v = isFinished(playTimeNanos) ? 0.0f
                    : spec.velocityAt(playTimeNanos, initialValueVector.get(i), targetValueVector.get(i), initialVelocityVector.get(i));
            out.set(v, i);
        }
        return out;
    }
}
