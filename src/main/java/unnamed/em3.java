/*
 * Holds a window's bounds and display density as one immutable value; equals, hashCode and
 * toString each use both fields, and the Rect constructor first wraps the rect in a WindowBounds.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Window metrics: a the window bounds, b the display density.
 */
public final class em3 {
    public final WindowBounds a;
    public final float b;

    public em3(WindowBounds bounds, float density) {
        this.a = bounds;
        this.b = density;
    }

    public em3(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so only another em3 can be equal.
        if (other == null || other.getClass() != em3.class) {
            return false;
        }
        em3 that = (em3) other;
        // Bounds are compared with equals, and density with == on the float.
        return this.a.equals(that.a) && this.b == that.b;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() * 31 + Float.hashCode(this.b);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.a + ", density=" + this.b + ")";
    }
}
