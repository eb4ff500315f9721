package unnamed;

import java.util.Arrays;

/** A growable list of ints (MutableIntList): a the content, b the size. */
public class qs1 {
    public int[] a;
    public int b;

    public qs1() {
        this(16);
    }

    public qs1(int capacity) {
        this.a = capacity == 0 ? new int[0] : new int[capacity];
    }

    /** add */
    public final void a(int value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(b + 1, a.length * 3 / 2 + 1));
        }
        a[b] = value;
        b++;
    }

    /** get */
    public final int c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }

    /** last */
    public final int d() {
        if (b == 0) {
            throw new java.util.NoSuchElementException("IntList is empty.");
        }
        return a[b - 1];
    }

    /** removeAt: returns the removed value */
    public final int e(int index) {
        int value = c(index);
        if (index != b - 1) {
            System.arraycopy(a, index + 1, a, index, b - index - 1);
        }
        b--;
        return value;
    }

    /** set: returns the previous value */
    public final int f(int index, int value) {
        int previous = c(index);
        a[index] = value;
        return previous;
    }
}
