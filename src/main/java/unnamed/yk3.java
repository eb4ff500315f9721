package unnamed;

import android.view.animation.Interpolator;

/**
 * One insets animation's state (the base kept by WindowInsetsAnimationCompat): a the alpha, b the duration in ms, c the
 * interpolated fraction, d the inset types it animates, e sets the raw fraction. xk3 reads a
 * platform animation instead.
 */
public class yk3 extends AnimatedValue {
    public float alpha = 1.0f;

    public yk3(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    public float a() {
        return alpha;
    }

    public long b() {
        return getDuration();
    }

    public float c() {
        return getInterpolatedFraction();
    }

    public int d() {
        return getType();
    }

    public void e(float fraction) {
        setFraction(fraction);
    }
}
