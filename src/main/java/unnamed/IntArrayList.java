/*
 * Growable int buffer in which count marks the used prefix of data; copyData returns only that
 * prefix.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends ArrayBuilder {
    public int count;
    public int[] data;

    @Override
    public final Object copyData() {
        return Arrays.copyOf(this.data, this.count);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] data = this.data;
        int length = data.length;
        if (length < minCapacity) {
            // Capacity doubles unless minCapacity is larger: length 4 with minimum 6 grows to 8,
            // with minimum 10 grows to 10; a length of 0 always takes minCapacity.
            int newLength = length << 1;
            if (minCapacity >= newLength) {
                newLength = minCapacity;
            }

            this.data = Arrays.copyOf(data, newLength);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
