package unnamed;

/**
 * A dp value (boxed float) under its short name; e is the value. b compares two dp values, a
 * rejects an argument with the given message.
 */
public final class pv implements Comparable<pv> {
    public static final pv c = new pv(Float.NaN);
    public static final pv d = new pv(0.0f);
    public final float e;

    public pv(float e) {
        this.e = e;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public int compareTo(pv other) {
        return Float.compare(e, other.e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pv && Float.compare(((pv) other).e, e) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }

    @Override
    public String toString() {
        return Float.isNaN(e) ? "Dp.Unspecified" : e + ".dp";
    }
}
