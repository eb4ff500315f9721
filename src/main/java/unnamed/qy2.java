package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * A pair of values: for an insets animation its bounds, b the lower and c the upper insets (vy0);
 * other users keep their own pair here.
 */
public final class qy2 {
    public final Object b;
    public final Object c;

    public qy2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public qy2(WindowInsetsAnimation.Bounds bounds) {
        this.b = vy0.c(bounds.getLowerBound());
        this.c = vy0.c(bounds.getUpperBound());
    }
}
