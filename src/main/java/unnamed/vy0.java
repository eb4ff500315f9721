package unnamed;

import android.graphics.Insets;

/**
 * Insets in pixels on each side (a Spacing), converted from and to the platform's Insets.
 */
public final class vy0 extends Spacing {
    public vy0(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static vy0 c(Insets insets) {
        return new vy0(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets d() {
        return Insets.of(start, top, end, bottom);
    }
}
