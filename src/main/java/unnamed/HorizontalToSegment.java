/*
 * Immutable path segment that holds a single x coordinate and hands the fixed kind 3 to its
 * superclass.
 */
package unnamed;

public final class HorizontalToSegment extends PathSegment {
    public final float x;

    public HorizontalToSegment(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalToSegment)) return false;
        HorizontalToSegment other = (HorizontalToSegment) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based Float.hashCode below.
        return Float.compare(x, other.x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
