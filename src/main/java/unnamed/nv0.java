package unnamed;

import java.util.Arrays;

/** A growable int list (Compose's MutableIntList): a holds the values, b the size; c(i) reads one, a(v) adds one. */
public class nv0 {
    public int[] a;
    public int b;

    public nv0(int capacity) {
        this.a = capacity == 0 ? new int[0] : new int[capacity];
    }

    public nv0() {
        this(16);
    }

    /** The value at index. */
    public final int c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }

    /** Appends value. */
    public final boolean a(int value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(b * 3 / 2, b + 1));
        }
        a[b++] = value;
        return true;
    }

    public final int getSize() {
        return b;
    }

    public final boolean isEmpty() {
        return b == 0;
    }
}
