/*
 * A timed animation spec that maps play time to a value: it subtracts the delay, divides by the
 * duration, clamps to 0..1, applies the easing and interpolates from initial to target. Velocity
 * is a backward difference over one millisecond of those same values. The vector forms apply both
 * rules to each component of the start, end and start-velocity vectors.
 */
package unnamed;

/**
 * A timed animation: after delay milliseconds it runs for duration milliseconds along easing (a
 * CubicBezier or any EasingFunction; null is linear). It works per float component and on whole
 * animation vectors.
 */
public class DurationSpec implements tf3, AnimationSpec {
    public final int duration;
    public final int delay;
    public final Object easing;

    public DurationSpec(int duration, int delay, Object easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public int k() {
        return this.duration;
    }

    @Override
    public int n() {
        return this.delay;
    }

    /**
     * Only an EasingFunction reshapes the fraction; any other easing object, null included, leaves
     * it linear.
     */
    private float eased(float fraction) {
        return this.easing instanceof EasingFunction ? ((EasingFunction) this.easing).transform(fraction) : fraction;
    }

    private float fraction(long playTimeNanos) {
        // With delay 100 and duration 300, a play time of 250 ms gives 150 ms, so a fraction of
        // 0.5.
        long ms = playTimeNanos / 1000000L - this.delay;
        if (ms <= 0 || this.duration <= 0) {
            // Before the delay ends the fraction is 0; with a duration of zero or less it then
            // jumps straight to 1.
            return ms <= 0 ? 0.0f : 1.0f;
        }
        return Math.min(1.0f, (float) ms / this.duration);
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        // Includes the delay: duration 300 and delay 100 give 400,000,000 ns.
        return (this.duration + this.delay) * 1000000L;
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        return initial + (target - initial) * eased(fraction(playTimeNanos));
    }

    /** Velocity per second, from the value one millisecond earlier. */
    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        long before = Math.max(0L, playTimeNanos - 1000000L);
        // At play time zero there is no earlier sample, so the initial velocity is returned
        // unchanged.
        if (before == playTimeNanos) {
            return initialVelocity;
        }
        float now = valueAt(playTimeNanos, initial, target, initialVelocity);
        float earlier = valueAt(before, initial, target, initialVelocity);
        // The divisor is the real gap, which is under one millisecond when play time is below 1
        // ms.
        return (now - earlier) * 1.0e9f / (playTimeNanos - before);
    }

    @Override
    public za l(long playTimeNanos, za start, za end, za startVelocity) {
        za out = (za) start.newVector();
        for (int i = 0; i < start.getSize(); i++) {
            out.set(valueAt(playTimeNanos, start.get(i), end.get(i), startVelocity.get(i)), i);
        }
        return out;
    }

    @Override
    public za o(long playTimeNanos, za start, za end, za startVelocity) {
        za out = (za) start.newVector();
        for (int i = 0; i < start.getSize(); i++) {
            out.set(velocityAt(playTimeNanos, start.get(i), end.get(i), startVelocity.get(i)), i);
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DurationSpec)) {
            return false;
        }
        DurationSpec that = (DurationSpec) other;
        return that.duration == this.duration && that.delay == this.delay && java.util.Objects.equals(that.easing, this.easing);
    }

    @Override
    public int hashCode() {
        return (this.duration * 31 + this.delay) * 31 + (this.easing != null ? this.easing.hashCode() : 0);
    }
}
