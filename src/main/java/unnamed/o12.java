package unnamed;

/** Vector path command HorizontalTo (fields in toString order). */
public final class o12 extends e22 {
    public final float c;

    public o12(float c) {
        super(3);
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof o12)) return false;
        o12 that = (o12) other;
        return Float.compare(c, that.c) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        return result;
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + c + ")";
    }
}
