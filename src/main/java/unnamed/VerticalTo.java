/*
 * Holds the y target of a vertical path command and compares commands by that value.
 */
package unnamed;

/** Vector path command VerticalTo (fields in toString order). */
public final class VerticalTo extends e22 {
    public final float c;

    public VerticalTo(float c) {
        super(3);
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalTo)) return false;
        VerticalTo that = (VerticalTo) other;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, and
        // Float.hashCode agrees with it.
        return Float.compare(c, that.c) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        return result;
    }

    @Override
    public String toString() {
        return "VerticalTo(y=" + c + ")";
    }
}
