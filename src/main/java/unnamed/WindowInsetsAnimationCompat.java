package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * A window insets animation (WindowInsetsAnimationCompat); a holds its state, from API 30 a
 * platform animation (xk3).
 */
public final class WindowInsetsAnimationCompat {
    public yk3 a;

    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.a = new xk3(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.a = new yk3(typeMask, interpolator, durationMillis);
        }
    }

    /**
     * Sets (or with null clears) the view's insets animation callback. Only API 30+ runs insets
     * animations; below it nothing is registered.
     */
    public static void a(View view, pk3 callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            xk3.h(view, callback);
        }
    }
}
