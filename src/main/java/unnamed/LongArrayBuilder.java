/*
 * Accumulates longs in a growable array. build copies exactly the first size entries into a
 * LongArrayHolder.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new LongArrayHolder(copy);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.values;
        if (jArr.length < i) {
            // Capacity at least doubles: with length 8, a request for 10 grows the array to 16,
            // and a request for 20 grows it to 20.
            int length = jArr.length << 1;
            if (i >= length) {
                length = i;
            }
            this.values = Arrays.copyOf(jArr, length);
        }
    }
}
