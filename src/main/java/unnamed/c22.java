package unnamed;

/** Vector path command RelativeVerticalTo (fields in toString order). */
public final class c22 extends e22 {
    public final float c;

    public c22(float c) {
        super(3);
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof c22)) return false;
        c22 that = (c22) other;
        return Float.compare(c, that.c) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=" + c + ")";
    }
}
