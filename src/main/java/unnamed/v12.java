/*
 * Immutable value holding six floats that toString prints as a relative curve's dx1, dy1, dx2,
 * dy2, dx3 and dy3, taken from fields c, d, e, f, g and h in that order. Equality compares all six
 * with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ. hashCode folds the same six
 * with a factor of 31, so equal objects get equal hashes.
 */
package unnamed;

public final class v12 extends e22 {
    public final float c;
    public final float e;
    public final float g;
    public final float d;
    public final float f;
    public final float h;

    /**
     * Constructor arguments follow toString's order, while the fields are declared as c, e, g, d,
     * f, h.
     */
    public v12(float c, float d, float e, float f, float g, float h) {
        super(2);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof v12)) return false;

        v12 otherCurve = (v12) other;

        // Compare each field using Float.compare for exact equality
        return Float.compare(c, otherCurve.c) == 0 &&
               Float.compare(d, otherCurve.d) == 0 &&
               Float.compare(e, otherCurve.e) == 0 &&
               Float.compare(f, otherCurve.f) == 0 &&
               Float.compare(g, otherCurve.g) == 0 &&
               Float.compare(h, otherCurve.h) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(c);
        result = 31 * result + Float.hashCode(d);
        result = 31 * result + Float.hashCode(e);
        result = 31 * result + Float.hashCode(f);
        result = 31 * result + Float.hashCode(g);
        result = 31 * result + Float.hashCode(h);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeCurveTo(dx1=" + c + ", dy1=" + d + ", dx2=" + e + ", dy2=" + f + ", dx3=" + g + ", dy3=" + h + ")";
    }
}
