package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;

/**
 * Platform insets animation bounds (API 30+).
 */
public final class vk3 {
    private vk3() {
    }

    /** Checks that the platform has insets animations (API 30+). */
    public static void c() {
        if (Build.VERSION.SDK_INT < 30) {
            throw new IllegalStateException("Insets animations need API 30");
        }
    }

    public static WindowInsetsAnimation.Bounds a(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
