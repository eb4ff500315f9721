/*
 * Boxes one float so it can be ordered, compared and printed like a dp value.
 */
package unnamed;

/**
 * A dp value boxed as an object (for states, composition locals and comparisons).
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes through Float.compare, so two NaNs count as equal, 0.0 and -0.0 do not,
        // and hashCode stays consistent.
        return other instanceof DpValue && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // NaN prints as "Dp.Unspecified"; any other value prints with a ".dp" suffix.
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
