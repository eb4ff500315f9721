package unnamed;

/**
 * A dp value (boxed float) under its short name; e is the value. b compares two dp values, a
 * rejects an argument with the given message.
 */
public final class ua0 implements Comparable<ua0> {
    public static final ua0 c = new ua0(Float.NaN);
    public static final ua0 d = new ua0(0.0f);
    public final float e;

    public ua0(float e) {
        this.e = e;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public int compareTo(ua0 other) {
        return Float.compare(e, other.e);
    }

    /** compareTo for a dp held as a Comparable (MamboBoardContent's marker limit, from TextBuilder.coerceAtMost). */
    public int compareTo(Comparable other) {
        return compareTo((ua0) other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ua0 && Float.compare(((ua0) other).e, e) == 0;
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
