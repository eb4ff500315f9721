package unnamed;

import java.util.Arrays;

/** A growable int buffer; values holds the elements in [0, size). */
public final class IntBuffer {
    public int[] values;
    public int size;

    public IntBuffer() {
        this.values = new int[16];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
