/*
 * Holds fixed padding in dp for each edge and answers left and right by layout direction, so the
 * stored start and end keep their meaning in either direction. The constructor rejects negative
 * values.
 */
package unnamed;

/**
 * Padding values: space at the start, top, end and bottom of a layout (dp). Start/end swap in a
 * right-to-left layout.
 */
public class Key implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Key(float start, float top, float end, float bottom) {
        if (start < 0.0f || top < 0.0f || end < 0.0f || bottom < 0.0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * With start 8 and end 16, left is 8 in Ltr, while in Rtl left is 16 and right is 8.
     */
    public float calculateLeftPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? start : end;
    }

    public float calculateRightPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? end : start;
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Key)) {
            return false;
        }
        Key k = (Key) o;
        // Compares the four edges with float equality, matching the edge order used in hashCode.
        return k.start == start && k.top == top && k.end == end && k.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
