package unnamed;

/** Vector path command MoveTo (fields in toString order). */
public final class q12 extends e22 {
    public final float c;
    public final float d;

    public q12(float c, float d) {
        super(3);
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof q12)) return false;
        q12 that = (q12) other;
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
        return "MoveTo(x=" + c + ", y=" + d + ")";
    }
}
