/*
 * Appends ints into an array that grows by half when full; get checks the index against size, and
 * clear keeps the array and the old values in it.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints; data holds the elements in [0, size). */
public final class IntList {
    public int[] data;
    public int size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        this.data = new int[capacity];
    }

    public void add(int value) {
        if (size == data.length) {
            // The size + 1 floor still grows a full array of length 0 or 1, since 1 * 3 / 2 is 1.
            data = Arrays.copyOf(data, Math.max(size * 3 / 2, size + 1));
        }
        data[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return data[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        size = 0;
    }
}
