/*
 * Grows a boolean buffer on demand and returns a copy trimmed to the filled size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder {
    public boolean[] buffer;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        boolean[] current = this.buffer;
        if (current.length < minCapacity) {
            int doubled = current.length << 1;
            // The new length is the larger of double the old length and minCapacity. For example,
            // a length of 8 with minCapacity 10 grows to 16, while minCapacity 20 grows to 20. An
            // empty buffer doubles to 0, so minCapacity decides.
            this.buffer = Arrays.copyOf(current, minCapacity < doubled ? doubled : minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
