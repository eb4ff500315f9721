/*
 * Holds an immutable pixel rectangle whose sides must satisfy left <= right and top <= bottom,
 * with value equality over all four sides.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A window's bounds in pixels.
 */
public final class WindowBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowBounds(int left, int top, int right, int bottom) {
        // Equal sides are allowed, so an empty rectangle such as (5, 5, 5, 5) passes; only an
        // inverted one throws.
        if (left > right || top > bottom) {
            throw new IllegalArgumentException("Left must be less than or equal to right, and top must be less than or equal to bottom");
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public WindowBounds(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowBounds)) {
            return false;
        }
        WindowBounds that = (WindowBounds) other;
        return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the sides base 31 in left, top, right, bottom order; (1, 2, 3, 4) gives
        // ((31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "Bounds[" + this.left + ',' + this.top + ',' + this.right + ',' + this.bottom + ']';
    }
}
