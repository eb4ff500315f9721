/*
 * Gives a long array contents-based equality, hashing and unsigned text, like LongArrayBox, plus
 * size.
 */
package unnamed;

import java.util.Arrays;

/** An array of unsigned longs (Kotlin's ULongArray): the values are kept in values. */
public final class LongArrayData {
    public final long[] values;

    public LongArrayData(long[] values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    @Override
    public boolean equals(Object other) {
        // Compares contents, not array identity.
        return other instanceof LongArrayData && Arrays.equals(values, ((LongArrayData) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        // An empty array gives "ULongArray(storage=[])"; elements are separated by ", ".
        StringBuilder builder = new StringBuilder("ULongArray(storage=[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // The sign bit counts as 2^63, so -2L prints as 18446744073709551614.
            builder.append(Long.toUnsignedString(values[i]));
        }
        return builder.append("])").toString();
    }
}
