/*
 * Appends longs to an array that grows when full; clear resets size without erasing elements.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of primitive longs (Compose's MutableLongList): elements and size are open. */
public final class LongArrayList {
    public long[] elements;
    public int size;

    public LongArrayList(int capacity) {
        // A negative capacity is clamped to zero.
        this.elements = new long[Math.max(capacity, 0)];
    }

    public void add(long value) {
        if (size == elements.length) {
            // Grows by half, at least one slot: 0 becomes 1, 2 becomes 3, 4 becomes 6.
            elements = Arrays.copyOf(elements, Math.max(size * 3 / 2, size + 1));
        }
        elements[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return elements[index];
    }

    public void clear() {
        size = 0;
    }
}
