/*
 * Keeps map entries in an ArrayList sorted by key, so lookup, insert and remove each find their
 * slot by binary search. Keys must be Comparable and comparable with one another. get, containsKey
 * and remove give null or false for a key that isn't Comparable, while put casts it and throws.
 * entrySet hands out a MapEntrySetView2 built on this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/** A map kept as a list of entries sorted by their Comparable keys (binary search on lookup). */
public class SortedArrayMap extends AbstractMap {
    /**
     * Held in ascending key order with no duplicate keys; putEntry inserts at the point find
     * reports, which keeps that order.
     */
    final ArrayList<Entry> entries = new ArrayList<>();

    /** One key and its value; setValue writes through. */
    static final class Entry implements Map.Entry, Comparable<Entry> {
        final Comparable key;
        Object value;

        Entry(Comparable key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            Object old = value;
            value = newValue;
            return old;
        }

        @Override
        public int compareTo(Entry other) {
            return key.compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
        }

        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /** The position of key, or -(insertion point) - 1. */
    int find(Object key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without turning negative when it overflows.
            int mid = (low + high) >>> 1;
            // Order comes from the stored key's compareTo, with the probe as its argument.
            int cmp = entries.get(mid).key.compareTo(key);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found: encodes insertion point low as a negative. For example, probe 5 in keys [2,
        // 7] ends with low 1 and returns -2.
        return -(low + 1);
    }

    public Object putEntry(Comparable key, Object value) {
        int index = find(key);
        if (index >= 0) {
            // Existing key: the value is overwritten in place and the old one returned; the stored
            // key object stays the first one put.
            return entries.get(index).setValue(value);
        }
        // Decodes the insertion point, so -2 gives index 1.
        entries.add(-(index + 1), new Entry(key, value));
        return null;
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        // A key that isn't Comparable can't be stored, so the answer is null without any
        // comparison.
        if (!(key instanceof Comparable)) {
            return null;
        }
        int index = find(key);
        return index >= 0 ? entries.get(index).value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return key instanceof Comparable && find(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        if (!(key instanceof Comparable)) {
            return null;
        }
        int index = find(key);
        // ArrayList removal shifts the later entries left, so the order holds.
        return index >= 0 ? entries.remove(index).value : null;
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    /** The entry at position index in key order. */
    public Map.Entry entryAt(int index) {
        return entries.get(index);
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView2(this, (byte) 1);
    }
}
