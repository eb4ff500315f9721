package unnamed;

/**
 * An immutable-size map from long keys (thread ids) to values, keys sorted for binary search
 * (Compose's ThreadMap). Known keys are written in place through values; withValue gives a new map
 * with one more key, dropping entries whose value is null.
 */
public final class LongKeyMap {
    public static final LongKeyMap EMPTY = new LongKeyMap(0, new long[0], new Object[0]);

    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The position of key, or a negative number when absent. */
    public int indexOf(long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public Object get(long key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    /** Writes value for a known key; false when the key is absent. */
    public boolean trySet(long key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        }
        values[index] = value;
        return true;
    }

    /** A new map holding the live entries of this one plus key -> value, keys in order. */
    public LongKeyMap withValue(long key, Object value) {
        int live = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != null) {
                live++;
            }
        }
        int newSize = live + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int dest = 0;
        boolean placed = false;
        for (int i = 0; i < size; i++) {
            Object current = values[i];
            if (current == null) {
                continue;
            }
            long currentKey = keys[i];
            if (!placed && key < currentKey) {
                newKeys[dest] = key;
                newValues[dest] = value;
                dest++;
                placed = true;
            }
            newKeys[dest] = currentKey;
            newValues[dest] = current;
            dest++;
        }
        if (!placed) {
            newKeys[dest] = key;
            newValues[dest] = value;
        }
        return new LongKeyMap(newSize, newKeys, newValues);
    }
}
