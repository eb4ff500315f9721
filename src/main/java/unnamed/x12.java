package unnamed;

/** Vector path command RelativeLineTo (fields in toString order). */
public final class x12 extends e22 {
    public final float c;
    public final float d;

    public x12(float c, float d) {
        super(3);
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof x12)) return false;
        x12 that = (x12) other;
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
        return "RelativeLineTo(dx=" + c + ", dy=" + d + ")";
    }
}
