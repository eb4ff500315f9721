/*
 * Wraps a long array so equality and hashing go by contents, and prints elements as unsigned
 * values.
 */
package unnamed;

import java.util.Arrays;

/** An array of unsigned longs held by its storage (Kotlin's ULongArray). */
public final class LongArrayBox {
    public final long[] storage;

    public LongArrayBox(long[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both arrays hold the same values in order, even if they are distinct array
        // objects.
        return other instanceof LongArrayBox && Arrays.equals(storage, ((LongArrayBox) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ULongArray(storage=[");
        for (int i = 0; i < storage.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // -1L prints as 18446744073709551615.
            sb.append(Long.toUnsignedString(storage[i]));
        }
        return sb.append("])").toString();
    }
}
