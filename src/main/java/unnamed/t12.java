/*
 * Holds the end point x (c) and y (d) of a ReflectiveQuadTo path command, with value equality and
 * hashing over both coordinates.
 */
package unnamed;

/** Vector path command ReflectiveQuadTo (fields in toString order). */
public final class t12 extends e22 {
    public final float c;
    public final float d;

    public t12(float c, float d) {
        super(1);
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof t12)) return false;
        t12 that = (t12) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(c, that.c) == 0
                && Float.compare(d, that.d) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        result = 31 * result + Float.hashCode(d);
        return result;
    }

    @Override
    public String toString() {
        return "ReflectiveQuadTo(x=" + c + ", y=" + d + ")";
    }
}
