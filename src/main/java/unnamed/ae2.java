package unnamed;

/** A float rectangle: a left, b top, c right, d bottom; e is the empty rect at the origin. */
public class ae2 {
    public static final ae2 e = new ae2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ae2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The rect grown by delta on every side (a negative delta shrinks it). */
    public final ae2 f(float delta) {
        return new ae2(a - delta, b - delta, c + delta, d + delta);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ae2)) return false;
        ae2 that = (ae2) other;
        return Float.compare(a, that.a) == 0 && Float.compare(b, that.b) == 0
                && Float.compare(c, that.c) == 0 && Float.compare(d, that.d) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(a);
        result = 31 * result + Float.hashCode(b);
        result = 31 * result + Float.hashCode(c);
        return 31 * result + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
