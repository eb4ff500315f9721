package unnamed;

/** Vector path command ReflectiveCurveTo (fields in toString order). */
public final class s12 extends e22 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public s12(float c, float d, float e, float f) {
        super(2);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof s12)) return false;
        s12 that = (s12) other;
        return Float.compare(c, that.c) == 0
                && Float.compare(d, that.d) == 0
                && Float.compare(e, that.e) == 0
                && Float.compare(f, that.f) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(c);
        result = 31 * result + Float.hashCode(d);
        result = 31 * result + Float.hashCode(e);
        result = 31 * result + Float.hashCode(f);
        return result;
    }

    @Override
    public String toString() {
        return "ReflectiveCurveTo(x1=" + c + ", y1=" + d + ", x2=" + e + ", y2=" + f + ")";
    }
}
