/*
 * Holds the seven parameters of a relative arc path command as immutable fields, with value
 * equality, a matching hash and a readable string form.
 */
package unnamed;

/** Vector path command RelativeArcTo (fields in toString order). */
public final class u12 extends e22 {
    public final float c;
    public final float d;
    public final float e;
    public final boolean f;
    public final boolean g;
    public final float h;
    public final float i;

    public u12(float c, float d, float e, boolean f, boolean g, float h, float i) {
        super(3);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof u12)) return false;
        u12 that = (u12) other;
        // Float.compare, unlike ==, treats two NaN values as equal and tells 0.0 from -0.0, so
        // equals agrees with the Float.hashCode values used below.
        return Float.compare(c, that.c) == 0
                && Float.compare(d, that.d) == 0
                && Float.compare(e, that.e) == 0
                && f == that.f
                && g == that.g
                && Float.compare(h, that.h) == 0
                && Float.compare(i, that.i) == 0;
    }

    @Override
    public int hashCode() {
        // Combines each field's hash in declaration order with the usual multiplier 31, so equal
        // commands always give equal hashes.
        int result = Float.hashCode(c);
        result = 31 * result + Float.hashCode(d);
        result = 31 * result + Float.hashCode(e);
        result = 31 * result + Boolean.hashCode(f);
        result = 31 * result + Boolean.hashCode(g);
        result = 31 * result + Float.hashCode(h);
        result = 31 * result + Float.hashCode(i);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeArcTo(horizontalEllipseRadius=" + c + ", verticalEllipseRadius=" + d + ", theta=" + e + ", isMoreThanHalf=" + f + ", isPositiveArc=" + g + ", arcStartDx=" + h + ", arcStartDy=" + i + ")";
    }
}
