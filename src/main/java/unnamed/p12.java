package unnamed;

/** Vector path command LineTo (fields in toString order). */
public final class p12 extends e22 {
    public final float c;
    public final float d;

    public p12(float c, float d) {
        super(3);
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof p12)) return false;
        p12 that = (p12) other;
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
        return "LineTo(x=" + c + ", y=" + d + ")";
    }
}
