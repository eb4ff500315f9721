/*
 * Keeps a map sorted by key hash, so a lookup is a binary search over the int array, with each
 * entry's key and value side by side in the object array. indexOf finds a matching hash, then
 * scans neighbours with that hash for an equal key; on a miss it returns the complement of the
 * insertion point. put, get, remove and containsKey all go through it. Every change in entry count
 * goes through setSize, which keeps size and modCount in step.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

/**
 * An array map (androidx SimpleArrayMap): keys' hashes sorted in keys, key/value pairs in values
 * at 2i and 2i+1, found by binary search. size is the entry count; the files also read it as
 * modCount, which always equals it.
 */
public class IndexedMap {
    public int[] keys;
    public Object[] values;
    public int size;
    public int modCount;

    public IndexedMap() {
        this(0);
    }

    public IndexedMap(int capacity) {
        this.keys = new int[capacity];
        this.values = new Object[capacity << 1];
    }

    private void setSize(int newSize) {
        size = newSize;
        modCount = newSize;
    }

    /**
     * Returns the position of some entry with this hash, or ~low, where low is the sorted
     * insertion point: searching hashes [3, 9] for 5 ends with low = 1, giving ~1 = -2.
     */
    private int binarySearch(int hash) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // This is (low + high) >>> 1, because the addition binds first; the unsigned shift
            // keeps the midpoint non-negative.
            int mid = low + high >>> 1;
            int midHash = keys[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** The index of key, or the complement of where it would be inserted. */
    private int indexOf(Object key, int hash) {
        int n = size;
        if (n == 0) {
            // For an empty map, ~0 = -1, which means insert at position 0.
            return ~0;
        }
        int index = binarySearch(hash);
        if (index < 0 || Objects.equals(key, values[index << 1])) {
            return index;
        }
        // The binary search can land anywhere inside a run of equal hashes, so the key is sought
        // forward and then backward, and a miss returns ~end, which places a new key just after
        // the run. For hashes [3, 5, 5, 9] and an absent key hashing to 5, the search hits 1, the
        // forward scan stops at end = 3, and the result is ~3.
        int end = index + 1;
        for (; end < n && keys[end] == hash; end++) {
            if (Objects.equals(key, values[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && keys[i] == hash; i--) {
            if (Objects.equals(key, values[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    /** The index of key, or a negative number when absent. */
    public int indexOf(Object key) {
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public int indexOfKey(Object key) {
        return indexOf(key);
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(values[(i << 1) + 1], value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[(index << 1) + 1] : null;
    }

    public Object keyAt(int index) {
        checkIndex(index);
        return values[index << 1];
    }

    public Object valueAt(int index) {
        checkIndex(index);
        return values[(index << 1) + 1];
    }

    public Object getAt(int index) {
        return valueAt(index);
    }

    /** Replaces the value at index; returns the previous one. */
    public Object setValueAt(int index, Object value) {
        checkIndex(index);
        int slot = (index << 1) + 1;
        Object old = values[slot];
        values[slot] = value;
        return old;
    }

    /** Stores value for key; returns the previous value or null. */
    public Object put(Object key, Object value) {
        int osize = size;
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            int slot = (index << 1) + 1;
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        index = ~index;
        // Capacity grows to 4 below four entries and to 8 from four to seven; from eight entries
        // up it grows by half, so 8 becomes 12. values grows to twice the new capacity.
        if (osize >= keys.length) {
            int n = osize >= 8 ? osize + (osize >> 1) : osize >= 4 ? 8 : 4;
            keys = Arrays.copyOf(keys, n);
            values = Arrays.copyOf(values, n << 1);
        }
        // Throws if size changed while this call was running, because the computed index would
        // then no longer match the arrays.
        if (osize != size) {
            throw new ConcurrentModificationException();
        }
        // Inserting before the end opens a gap by moving later hashes up one slot and later pairs
        // up two slots; index + 1 << 1 is (index + 1) * 2, the pair slot after index.
        if (index < osize) {
            System.arraycopy(keys, index, keys, index + 1, osize - index);
            System.arraycopy(values, index << 1, values, index + 1 << 1, osize - index << 1);
        }
        keys[index] = hash;
        values[index << 1] = key;
        values[(index << 1) + 1] = value;
        setSize(osize + 1);
        return null;
    }

    public void putAll(Map map) {
        for (Object entry : map.entrySet()) {
            put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
    }

    /** Removes key; returns its value or null. */
    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /** Removes the entry at index; returns its value. */
    public Object removeAt(int index) {
        checkIndex(index);
        Object old = values[(index << 1) + 1];
        int osize = size;
        int last = osize - 1;
        // Pulls later hashes and pairs down over the removed entry, then nulls the last pair so no
        // slot beyond size keeps a reference.
        if (index < last) {
            System.arraycopy(keys, index + 1, keys, index, last - index);
            System.arraycopy(values, index + 1 << 1, values, index << 1, last - index << 1);
        }
        values[last << 1] = null;
        values[(last << 1) + 1] = null;
        setSize(last);
        return old;
    }

    public void clear() {
        // Nulls only the 2 * size used slots and keeps the capacity; stale ints left in keys are
        // never read, because every read stays below size.
        Arrays.fill(values, 0, size << 1, null);
        setSize(0);
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Accepts a java.util.Map or another IndexedMap. They are equal when the sizes match and
        // every key is present in the other with an equal value; containsKey tells a null value
        // apart from a missing key.
        if (!(other instanceof Map) && !(other instanceof IndexedMap)) {
            return false;
        }
        int otherSize = other instanceof Map ? ((Map) other).size() : ((IndexedMap) other).size;
        if (otherSize != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object key = values[i << 1];
            Object value = values[(i << 1) + 1];
            Object theirs = other instanceof Map ? ((Map) other).get(key) : ((IndexedMap) other).get(key);
            boolean present = other instanceof Map ? ((Map) other).containsKey(key) : ((IndexedMap) other).containsKey(key);
            if (!present || !Objects.equals(value, theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[(i << 1) + 1];
            // keys[i] already holds the key's hashCode (0 for null), so the sum of hash ^
            // valueHash follows the formula java.util.Map.hashCode specifies for its entries.
            result += keys[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(values[i << 1]).append('=').append(values[(i << 1) + 1]);
        }
        return builder.append('}').toString();
    }
}
