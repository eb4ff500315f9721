package unnamed;

/** Vector path command CurveTo (fields in toString order). */
public final class n12 extends e22 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public n12(float c, float d, float e, float f, float g, float h) {
        super(2);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof n12)) return false;
        n12 that = (n12) other;
        return Float.compare(c, that.c) == 0
                && Float.compare(d, that.d) == 0
                && Float.compare(e, that.e) == 0
                && Float.compare(f, that.f) == 0
                && Float.compare(g, that.g) == 0
                && Float.compare(h, that.h) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        result = 31 * result + Float.hashCode(d);
        result = 31 * result + Float.hashCode(e);
        result = 31 * result + Float.hashCode(f);
        result = 31 * result + Float.hashCode(g);
        result = 31 * result + Float.hashCode(h);
        return result;
    }

    @Override
    public String toString() {
        return "CurveTo(x1=" + c + ", y1=" + d + ", x2=" + e + ", y2=" + f + ", x3=" + g + ", y3=" + h + ")";
    }
}
