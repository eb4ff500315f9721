/*
 * A path command holding one float, dx, with value equality and a matching hash and toString.
 */
package unnamed;

/** Vector path command RelativeHorizontalTo (fields in toString order). */
public final class w12 extends e22 {
    public final float c;

    public w12(float c) {
        super(3);
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof w12)) return false;
        w12 that = (w12) other;
        // Float.compare makes NaN equal NaN, but 0.0f and -0.0f unequal, which differs from ==.
        return Float.compare(c, that.c) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + c + ")";
    }
}
