package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/**
 * API 30+ insets animation state (InsetsAnimationCompat's impl): every value is read from, and the
 * fraction written to, the platform animation.
 */
public final class InsetsAnimationImpl extends AnimatedValue {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation animation) {
        // The base gets placeholder values; every getter below reads the platform animation.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public int getType() {
        return animation.getTypeMask();
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    /** Sets (or with null clears) the view's insets animation callback. */
    public static void setCallback(View view, pk3 callback) {
        view.setWindowInsetsAnimationCallback(callback != null ? new wk3(callback) : null);
    }

    public static Spacing lowerBound(WindowInsetsAnimation.Bounds bounds) {
        return Spacing.of(bounds.getLowerBound());
    }

    public static Spacing upperBound(WindowInsetsAnimation.Bounds bounds) {
        return Spacing.of(bounds.getUpperBound());
    }
}
