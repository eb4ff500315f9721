/*
 * Holds one path segment as six float coordinates, three x/y pairs numbered 1 to 3, set once in
 * the constructor, which also passes 2 to PathSegment. Equality, hashing and the text form all use
 * the six coordinates in the same order.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment segment = (CurveToSegment) other;
        // Float.compare is used instead of ==, so a NaN coordinate equals another NaN and 0.0f
        // differs from -0.0f; this matches the bit-based Float.hashCode used in hashCode.
        return Float.compare(this.x1, segment.x1) == 0 &&
               Float.compare(this.y1, segment.y1) == 0 &&
               Float.compare(this.x2, segment.x2) == 0 &&
               Float.compare(this.y2, segment.y2) == 0 &&
               Float.compare(this.x3, segment.x3) == 0 &&
               Float.compare(this.y3, segment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.x1);
        int xyHash = Strings.hashFloat(this.y1, hash * 31, 31);
        int cross = Strings.hashFloat(this.x2, xyHash, 31);
        int edge = Strings.hashFloat(this.y2, cross, 31);
        int interior = Strings.hashFloat(this.x3, edge, 31);
        // y3 is added last, after the 31-weighted chain of the other five coordinates, with no
        // further multiply.
        return Float.hashCode(this.y3) + interior;
    }

    @Override
    public final String toString() {
        return Strings.builderWithFloats("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3=").append(this.y3).append(")").toString();
    }
}
