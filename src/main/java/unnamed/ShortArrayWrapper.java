/*
 * Wraps a short[] whose values are read as unsigned 0..65535, comparing and hashing it by content.
 */
package unnamed;

import java.util.Arrays;

/** An array of unsigned shorts (Kotlin's UShortArray): the values are kept in storage. */
public final class ShortArrayWrapper {
    public final short[] storage;

    /**
     * The array itself is kept, so later writes to it show through this wrapper.
     */
    public ShortArrayWrapper(short[] storage) {
        this.storage = storage;
    }

    public int size() {
        return storage.length;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper holding the same values in the same order.
        return other instanceof ShortArrayWrapper && Arrays.equals(storage, ((ShortArrayWrapper) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UShortArray(storage=[");
        for (int i = 0; i < storage.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // The mask reads the bits as unsigned: (short) -1 prints as 65535.
            builder.append(storage[i] & 0xFFFF);
        }
        return builder.append("])").toString();
    }
}
