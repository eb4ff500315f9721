/*
 * Pairs window bounds with a display density and gives them value semantics: equality needs the
 * exact same class, equal density and bounds judged by ss.j, and the hash combines both fields.
 * getBounds builds a new Rect from the four stored coordinates on each call, so changing the
 * returned Rect leaves the stored bounds as they were.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final WindowBounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float f) {
        WindowBounds windowBounds = new WindowBounds(rect);
        this.bounds = windowBounds;
        this.density = f;
    }

    public final Rect getBounds() {
        WindowBounds windowBounds = this.bounds;
        windowBounds.getClass();
        return new Rect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument yields a null class here, so equals returns false for it instead of
        // throwing.
        Class<?> otherClass = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(otherClass)) {
            return false;
        }
        obj.getClass();
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!ss.j(this.bounds, windowMetrics.bounds)) {
            return false;
        }
        return this.density == windowMetrics.density;
    }

    public final int hashCode() {
        // For example, bounds hashing to 2 with density 1.0f give 62 plus Float.hashCode(1.0f).
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    /**
     * Stores the given WindowBounds as it is, without going through a Rect.
     */
    public WindowMetrics(WindowBounds windowBounds, float f) {
        this.bounds = windowBounds;
        this.density = f;
    }
}
