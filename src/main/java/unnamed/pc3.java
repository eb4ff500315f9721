/*
 * Wraps an int array whose values are read as unsigned: equality and hashing follow the array's
 * contents, and toString prints each element unsigned.
 */
package unnamed;

import java.util.Arrays;

/** An array of unsigned ints (Kotlin's UIntArray) under its obfuscated name: e holds the values. */
public final class pc3 {
    public final int[] e;

    public pc3(int[] e) {
        this.e = e;
    }

    public int size() {
        return e.length;
    }

    @Override
    public boolean equals(Object other) {
        // Compares contents, not array identity.
        return other instanceof pc3 && Arrays.equals(e, ((pc3) other).e);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(e);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UIntArray(storage=[");
        for (int i = 0; i < e.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // Prints the element as unsigned, so -1 shows as 4294967295.
            builder.append(Integer.toUnsignedString(e[i]));
        }
        return builder.append("])").toString();
    }
}
