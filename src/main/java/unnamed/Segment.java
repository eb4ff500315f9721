/*
 * An immutable line piece stored as its two endpoints in cell units. It is compared by value:
 * equality and hashing both use all four coordinates, so it can serve as a map key or set element.
 */
package unnamed;

/**
 * A straight line from (x1, y1) to (x2, y2), in cell units (CageSudoku's cage outline pieces).
 */
public final class Segment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public Segment(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment o = (Segment) other;
        // The endpoints must match in order, so a segment and its reverse (ends swapped) are not
        // equal.
        return this.x1 == o.x1 && this.y1 == o.y1 && this.x2 == o.x2 && this.y2 == o.y2;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.x1) * 31 + Float.hashCode(this.y1)) * 31 + Float.hashCode(this.x2)) * 31 + Float.hashCode(this.y2);
    }

    @Override
    public String toString() {
        return "Segment(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
    }
}
