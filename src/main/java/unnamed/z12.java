/*
 * Holds one relative quadratic curve command of a vector path: two control offsets and an end
 * offset, compared, hashed and printed by value.
 */
package unnamed;

/** Vector path command RelativeQuadTo (fields in toString order). */
public final class z12 extends e22 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public z12(float c, float d, float e, float f) {
        super(1);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof z12)) return false;
        z12 that = (z12) other;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, the same way
        // Float.hashCode does, so commands that compare equal also hash alike.
        return Float.compare(c, that.c) == 0
                && Float.compare(d, that.d) == 0
                && Float.compare(e, that.e) == 0
                && Float.compare(f, that.f) == 0;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a factor of 31, in the same order equals checks
        // them.
        int result = Float.hashCode(c);
        result = 31 * result + Float.hashCode(d);
        result = 31 * result + Float.hashCode(e);
        result = 31 * result + Float.hashCode(f);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeQuadTo(dx1=" + c + ", dy1=" + d + ", dx2=" + e + ", dy2=" + f + ")";
    }
}
