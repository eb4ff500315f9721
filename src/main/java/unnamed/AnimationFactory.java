/*
 * A static factory that wraps the WindowInsetsAnimation constructor, which needs API 30. The
 * private constructor keeps it from being instantiated.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Creates platform insets animations (API 30+).
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
