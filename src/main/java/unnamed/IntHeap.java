/*
 * Stores ints in a growable array where only the first size slots count. get and set check indices
 * against size, add grows the capacity by half, and setSize moves the logical end within the
 * current capacity.
 */
package unnamed;

import java.util.Arrays;

/** A growable int list (Compose's MutableIntList) that MiscUtils keeps as a max-heap. */
public final class IntHeap {
    public int[] elements;
    public int size;

    public IntHeap() {
        this(16);
    }

    public IntHeap(int capacity) {
        // A negative capacity is clamped to an empty array.
        this.elements = new int[Math.max(capacity, 0)];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return elements[index];
    }

    public int set(int index, int value) {
        int old = get(index);
        elements[index] = value;
        return old;
    }

    public boolean add(int value) {
        if (size == elements.length) {
            // Growth adds at least one slot: from capacity 0 it goes to 1, 2, 3, 4, then 6.
            elements = Arrays.copyOf(elements, Math.max(size * 3 / 2, size + 1));
        }
        elements[size++] = value;
        return true;
    }

    /** Shrinks (or grows within capacity) to newSize. */
    public void setSize(int newSize) {
        // The limit is capacity, not size, so growing exposes whatever values remain in those
        // slots.
        if (newSize < 0 || newSize > elements.length) {
            throw new IndexOutOfBoundsException("size " + newSize);
        }
        size = newSize;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        // The array and its capacity are kept; only the count resets.
        size = 0;
    }
}
