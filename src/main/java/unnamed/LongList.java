/*
 * Growable list of primitive longs backed by an array and a size count. Only the first size slots
 * of the array are in use, and equals, hashCode and toString read only those slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int initialCapacity) {
        long[] arr;
        // A capacity of zero shares the EmptyArrays.EMPTY_LONGS array instead of allocating a new
        // one.
        if (initialCapacity == 0) {
            arr = EmptyArrays.EMPTY_LONGS;
        } else {
            arr = new long[initialCapacity];
        }

        this.elements = arr;
    }

    public final void add(long value) {
        int targetSize = this.size + 1;
        long[] current = this.elements;
        if (current.length < targetSize) {
            // Capacity grows by half, or to the needed size if that is larger. A full 16-slot
            // array grows to 24 when the 17th value is added. At length 0 or 1 the half-growth
            // adds nothing, so the needed size is used.
            int newCapacity = Math.max(targetSize, current.length * 3 / 2);
            current = Arrays.copyOf(current, newCapacity);
            this.elements = current;
        }

        current[this.size] = value;
        this.size++;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            if (this.size != ((LongList) other).size) {
                return false;
            }

            long[] left = this.elements;
            long[] right = ((LongList) other).elements;
            IntRange range = RangeUtils.until(0, this.size);
            int first = range.first;
            int last = range.last;
            // An empty range means both lists have no elements, so they are equal.
            if (first <= last) {
                while (left[first] == right[first]) {
                    if (first == last) {
                        return true;
                    }

                    first++;
                }

                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long[] data = this.elements;
        int size = this.size;
        int hash = 0;

        for (int index = 0; index < size; index++) {
            // Each element's hash is multiplied by 31 and added to the total, so the result does
            // not depend on the order of the elements.
            hash += Long.hashCode(data[index]) * 31;
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] items = this.elements;
        int size = this.size;
        boolean first = true;

        for (int index = 0; index < size; index++) {
            long value = items[index];
            if (!first) {
                sb.append(", ");
            }

            first = false;
            if (index == -1) {
                sb.append("...");
                break;
            }

            sb.append(value);
        }

        sb.append("]");
        return sb.toString();
    }
}
