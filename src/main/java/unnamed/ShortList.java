/*
 * Growable array of shorts, where size counts the entries in use and toArray copies only that
 * prefix.
 */
package unnamed;

import java.util.Arrays;

public final class ShortList extends ArrayBuilder {
    public short[] data;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] data = this.data;
        // The array doubles unless minCapacity is larger. Length 4 with a need of 6 grows to 8,
        // and a need of 10 grows to 10.
        if (data.length < minCapacity) {
            int length = data.length * 2;
            if (minCapacity >= length) {
                length = minCapacity;
            }
            this.data = Arrays.copyOf(data, length);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
