/*
 * Holds an integer rectangle as four edges, with value equality over all four, a matching hash,
 * and a toString in IntRect.fromLTRB form.
 */
package unnamed;

/** A rectangle in whole pixels (left, top, right, bottom), as Rect.roundToIntRect gives it. */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntBounds)) {
            return false;
        }
        IntBounds that = (IntBounds) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // For example, edges (1, 2, 3, 4) give ((1*31+2)*31+3)*31+4 = 31810; int overflow simply
        // wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
