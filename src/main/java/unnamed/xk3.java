/*
 * Adapts a platform WindowInsetsAnimation to yk3: each accessor reads or sets the wrapped
 * animation directly. The static helpers convert the upper or lower limit of a Bounds with vy0.c
 * and install an animation callback on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class xk3 extends yk3 {
    public final WindowInsetsAnimation e;

    public xk3(WindowInsetsAnimation e) {
        super(0, null, 0L);
        this.e = e;
    }

    public static vy0 f(WindowInsetsAnimation.Bounds bounds) {
        return vy0.c(bounds.getUpperBound());
    }

    public static vy0 g(WindowInsetsAnimation.Bounds bounds) {
        return vy0.c(bounds.getLowerBound());
    }

    public static void h(View view, pk3 callback) {
        // A null callback clears the view's animation callback; any other callback is wrapped in
        // wk3.
        view.setWindowInsetsAnimationCallback(callback != null ? new wk3(callback) : null);
    }

    @Override
    public final float a() {
        return e.getAlpha();
    }

    @Override
    public final long b() {
        return e.getDurationMillis();
    }

    @Override
    public final float c() {
        return e.getInterpolatedFraction();
    }

    @Override
    public final int d() {
        return e.getTypeMask();
    }

    @Override
    public final void e(float fraction) {
        e.setFraction(fraction);
    }
}
