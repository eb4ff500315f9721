/*
 * Holds one float so it can be sorted, tested for equality and printed as a dp value.
 */
package unnamed;

/**
 * A dp value (boxed float) under another name.
 */
public final class Dp3 implements Comparable<Dp3> {
    public final float value;

    public Dp3(float value) {
        this.value = value;
    }

    /**
     * NaN prints as "Dp.Unspecified"; any other value prints with a ".dp" suffix, for example 2.5
     * gives "2.5.dp".
     */
    public static String formatDp(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(Dp3 other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, in step with
        // Float.hashCode.
        return other instanceof Dp3 && Float.compare(((Dp3) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return formatDp(value);
    }
}
