/*
 * An immutable float rectangle with width and height derived from its edges. It is also readable
 * by index, and it compares by all four edges.
 */
package unnamed;

/**
 * A rectangle of floats (left, top, right, bottom). Read as a 4-component vector (size(), get(i))
 * its components come in that order.
 */
public class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * No ordering of the edges is enforced, so this is negative when right is less than left, for
     * example left 10 and right 4 gives -6.
     */
    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    public int size() {
        return 4;
    }

    /**
     * Indices 0 to 3 map to left, top, right and bottom, which is the order size() counts; any
     * other index throws.
     */
    public float get(int index) {
        switch (index) {
            case 0: return this.left;
            case 1: return this.top;
            case 2: return this.right;
            case 3: return this.bottom;
            default: throw new IndexOutOfBoundsException("Bounds component " + index);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds o = (Bounds) other;
        // Two rectangles are equal only when every edge matches exactly as a float.
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in component order with multiplier 31, so swapping two edges usually
        // changes the hash.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Bounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
