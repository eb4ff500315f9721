/*
 * Holds a small map as two parallel arrays searched linearly, so every lookup, put and removal
 * costs time in proportion to the entry count, and iteration follows insertion order. Only slots
 * [0, count) hold entries. entrySet returns a MapEntrySetView2 built with this map and kind 0.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/** A small map kept in two parallel arrays in insertion order; count is the number of entries. */
public class IndexedArrayMap extends AbstractMap {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;

    /**
     * Scans linearly with Objects.equals, so null works as a key; returns -1 when the key is
     * absent.
     */
    int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // A full array doubles, so the initial capacity of 4 becomes 8 on the fifth entry and 16
        // on the ninth. A new key always goes at count, which keeps insertion order.
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    void removeAt(int index) {
        // Shifts the count - index - 1 later pairs down one slot, then nulls the freed last slot
        // so the arrays keep no reference to a removed object.
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        keys[count] = null;
        values[count] = null;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView2(this, (byte) 0);
    }
}
