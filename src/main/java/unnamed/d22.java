package unnamed;

/** Vector path command VerticalTo (fields in toString order). */
public final class d22 extends e22 {
    public final float c;

    public d22(float c) {
        super(3);
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof d22)) return false;
        d22 that = (d22) other;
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
