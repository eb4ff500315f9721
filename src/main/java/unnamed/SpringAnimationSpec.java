/*
 * Solves a mass-1 damped spring in closed form. state gives the displacement from the target and
 * the velocity at any time. Its natural frequency is the square root of stiffness, with one
 * formula each for under-, critically and over-damped springs. valueAt and velocityAt evaluate
 * state directly at the play time. durationNanos scans it millisecond by millisecond for the
 * settling time.
 */
package unnamed;

/**
 * A spring from the current value to the target (mass 1): dampingRatio 1 settles without
 * overshoot, lower values bounce. The animation ends once the value is within the visibility
 * threshold of the target and nearly at rest.
 */
public class SpringAnimationSpec<T> implements AnimSpec<T> {
    /** Default threshold for plain float values. */
    public static final float DEFAULT_THRESHOLD = 0.01f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        // Zero damping is allowed. The underdamped branch then never decays, so durationNanos
        // returns its one-minute cap unless the spring starts at rest on its target.
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public SpringAnimationSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, null);
    }

    /**
     * A null threshold, or one of any type other than Number or Dp, falls back to 0.01. A negative
     * threshold counts by its magnitude.
     */
    private float threshold() {
        // A threshold of a value type with one float (Dp, Float) is read through its number.
        Object t = this.visibilityThreshold;
        if (t instanceof Number) {
            return Math.abs(((Number) t).floatValue());
        }
        if (t instanceof Dp) {
            return Math.abs(((Dp) t).value);
        }
        return DEFAULT_THRESHOLD;
    }

    /** Displacement from target (index 0) and velocity (index 1) at time seconds. */
    private double[] state(double seconds, double x0, double v0) {
        double w0 = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        double x;
        double v;
        if (z < 1.0) {
            // Constants a and b are chosen so that x(0) equals x0 and v(0) equals v0. The same
            // holds for b in the critical branch and for c1 and c2 in the overdamped branch, where
            // r1 - r2 equals 2*w0*root and stays positive.
            double wd = w0 * Math.sqrt(1.0 - z * z);
            double a = x0;
            double b = (v0 + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * seconds);
            double cos = Math.cos(wd * seconds);
            double sin = Math.sin(wd * seconds);
            x = e * (a * cos + b * sin);
            v = e * ((b * wd - z * w0 * a) * cos - (a * wd + z * w0 * b) * sin);
        } else if (z == 1.0) {
            double b = v0 + w0 * x0;
            double e = Math.exp(-w0 * seconds);
            x = (x0 + b * seconds) * e;
            v = (b - w0 * (x0 + b * seconds)) * e;
        } else {
            double root = Math.sqrt(z * z - 1.0);
            double r1 = -w0 * (z - root);
            double r2 = -w0 * (z + root);
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * seconds) + c2 * Math.exp(r2 * seconds);
            v = c1 * r1 * Math.exp(r1 * seconds) + c2 * r2 * Math.exp(r2 * seconds);
        }
        return new double[]{x, v};
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        double x0 = initial - target;
        double threshold = threshold();
        // Step in milliseconds until the spring stays close and slow; capped at one minute.
        for (long ms = 0; ms < 60_000L; ms++) {
            double[] s = state(ms / 1000.0, x0, initialVelocity);
            // The rest test allows a speed of 62.5 thresholds per second, which is 0.625 for the
            // default 0.01. Example: stiffness 400 and ratio 1, going from 1 to 0 at rest, gives x
            // = (1+20t)e^(-20t). This is first within 0.01 at 332 ms, when the speed is about
            // 0.17, so 332,000,000 ns is returned.
            if (Math.abs(s[0]) <= threshold && Math.abs(s[1]) <= threshold * 62.5) {
                return ms * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        // The displacement is solved relative to the target, so the target is added back.
        // Nanoseconds are converted to the seconds state expects.
        return (float) (target + state(playTimeNanos / 1e9, initial - target, initialVelocity)[0]);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initial - target, initialVelocity)[1];
    }

    @Override
    public boolean equals(Object other) {
        // Any subclass instance, such as SpringSpec, compares equal to a plain spec with the same
        // ratio, stiffness and threshold.
        if (!(other instanceof SpringAnimationSpec)) {
            return false;
        }
        SpringAnimationSpec that = (SpringAnimationSpec) other;
        return that.dampingRatio == this.dampingRatio && that.stiffness == this.stiffness
                && java.util.Objects.equals(that.visibilityThreshold, this.visibilityThreshold);
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.dampingRatio) * 31 + Float.hashCode(this.stiffness);
        return hash * 31 + (this.visibilityThreshold != null ? this.visibilityThreshold.hashCode() : 0);
    }
}
