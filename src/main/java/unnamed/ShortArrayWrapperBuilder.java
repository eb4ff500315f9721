/*
 * Grows a short buffer and wraps its first position values as a ShortArrayWrapper.
 */
package unnamed;

import java.util.Arrays;

/** Builds a ShortArrayWrapper element by element (kotlinx's UShortArrayBuilder). */
public final class ShortArrayWrapperBuilder extends ArrayBuilder {
    public short[] buffer = new short[0];
    public int position;

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            // Doubling keeps growth cheap: a length of 4 asked for 5 becomes 8, while a length of
            // 0 becomes exactly the requested size.
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return position;
    }

    @Override
    public Object toArray() {
        return new ShortArrayWrapper(Arrays.copyOf(buffer, position));
    }
}
