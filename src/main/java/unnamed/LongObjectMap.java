package unnamed;

import java.util.Arrays;

/** A map from long keys to values, keys kept sorted (binary search), as parallel arrays. */
public class LongObjectMap {
    public long[] keys = new long[8];
    public Object[] values = new Object[8];
    public int size;

    /** The index of key, or -(insertion point) - 1 when absent. */
    public int indexOf(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    /** The index where key is or must go, making room for it when absent (the caller writes keys/values there). */
    public int findInsertIndex(long key) {
        int i = indexOf(key);
        if (i >= 0) {
            return i;
        }
        int at = -i - 1;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, at, keys, at + 1, size - at);
        System.arraycopy(values, at, values, at + 1, size - at);
        keys[at] = key;
        values[at] = null;
        size++;
        return at;
    }

    public Object get(long key) {
        int i = indexOf(key);
        return i >= 0 ? values[i] : null;
    }

    public void put(long key, Object value) {
        int i = findInsertIndex(key);
        keys[i] = key;
        values[i] = value;
    }

    public Object remove(long key) {
        int i = indexOf(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        values[size] = null;
        return old;
    }
}
