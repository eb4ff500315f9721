/*
 * Exposes one slot of a yl1's parallel key array e and value array f as a Map.Entry, reading and
 * writing by a fixed index. The constructor records the map's counter l, and getKey, getValue and
 * setValue compare it against that record first. The entry therefore fails with
 * ConcurrentModificationException once l has moved on. Because equals, hashCode and toString read
 * through getKey and getValue, they fail the same way. setValue creates the value array on first
 * write, sized to the key array, before storing.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, n31 {

    public final yl1 map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(yl1 map, int index) {
        // Throws NullPointerException before any field is set when map is null.
        map.getClass();
        this.map = map;
        this.index = index;
        // Snapshot of the map's counter, compared by checkForComodification on each access.
        this.expectedModCount = map.l;
    }

    public final void checkForComodification() {
        if (this.map.l != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has " +
                    "been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Map.Entry whose key and value both compare equal through ss.j.
        return obj instanceof java.util.Map.Entry && ss.j(((java.util.Map.Entry<?, ?>) obj).getKey(), this.getKey()) && ss.j(((java.util.Map.Entry<?, ?>) obj).getValue(), this.getValue());
    }

    @Override
    public final Object getKey() {
        this.checkForComodification();
        return this.map.e[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForComodification();
        Object[] values = this.map.f;
        // Throws NullPointerException when the map has no value array yet, instead of returning
        // null.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        int valueHash = value != null ? value.hashCode() : 0;

        // Follows the Map.Entry hash rule, key hash XOR value hash, with null counting as 0. For
        // example, key hash 5 with a null value gives 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        this.checkForComodification();
        yl1 valueMap = this.map;
        valueMap.c();
        Object[] values = valueMap.f;

        // The value array is created lazily on first write, with the key array's length, so index
        // stays in range.
        if (values == null) {
            int size = valueMap.e.length;

            if (size < 0) {
                ht.r("capacity must be non-negative.");
                return null;
            } else {
                values = new Object[size];
                valueMap.f = values;
            }
        }

        int idx = this.index;
        Object oldValue = values[idx];
        // Returns the replaced value, which is null when the array was just allocated.
        values[idx] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
