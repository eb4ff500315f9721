/*
 * Walks a MapStorage slot by slot for the builder collections. It snapshots modCount at
 * construction so that next() can detect outside changes through checkForComodification. Each
 * next() takes the current index as the returned slot, records it in position for removal and
 * moves index on. The kind byte then decides whether a live Entry view, the key or the value comes
 * back.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An iterator over a MapStorage's live slots: kind 0 gives entries (setValue writes through),
 * kind 1 keys, kind 2 values. remove() drops the slot last returned.
 */
public final class MapIterator extends HashIterator implements Iterator {
    public final byte kind;

    public MapIterator(MapStorage map, byte kind) {
        super(0);
        this.kind = kind;
        this.source = map;
        this.index = 0;
        // -1 means nothing has been returned yet, so there is no slot to remove.
        this.position = -1;
        this.expectedModCount = map.modCount;
        skipRemoved();
    }

    @Override
    public Object next() {
        checkForComodification();
        MapStorage map = (MapStorage) source;
        if (index >= map.size) {
            throw new NoSuchElementException();
        }
        // The slot is fixed before skipRemoved runs, so the element returned is the one at the old
        // index.
        final int slot = index++;
        position = slot;
        skipRemoved();
        switch (kind) {
            case 0:
                return new Entry(map, slot);
            case 1:
                return map.keysArray[slot];
            // Any kind other than 0 or 1 reads values. A storage that never stored a value has no
            // values array, so every value then reads as null.
            default:
                return map.valuesArray == null ? null : map.valuesArray[slot];
        }
    }

    /** One slot of the map as a Map.Entry. */
    static final class Entry implements Map.Entry {
        private final MapStorage map;
        private final int slot;

        Entry(MapStorage map, int slot) {
            this.map = map;
            this.slot = slot;
        }

        @Override
        public Object getKey() {
            return map.keysArray[slot];
        }

        @Override
        public Object getValue() {
            return map.valuesArray == null ? null : map.valuesArray[slot];
        }

        @Override
        public Object setValue(Object value) {
            // Throws UnsupportedOperationException once the storage has been made read-only by
            // build().
            map.checkMutable();
            Object[] values = map.valuesArray;
            if (values == null) {
                // The values array is made on the first write and sized to the keys array, so
                // every slot index is in range.
                values = new Object[map.keysArray.length];
                map.valuesArray = values;
            }
            Object old = values[slot];
            values[slot] = value;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) other;
            return java.util.Objects.equals(getKey(), entry.getKey()) && java.util.Objects.equals(getValue(), entry.getValue());
        }

        @Override
        public int hashCode() {
            Object key = getKey();
            Object value = getValue();
            // Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0. Key
            // "a" (hash 97) with a null value hashes to 97.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
