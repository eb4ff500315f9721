/*
 * Lets a long array act as a hash key by content: equals and hashCode both follow the array's
 * elements, not its identity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayKey {
    public final long[] values;

    public LongArrayKey(long[] values) {
        // The array is stored as given, so changing it later changes the key's hash.
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongArrayKey) {
            if (Arrays.equals(this.values, ((LongArrayKey) obj).values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
