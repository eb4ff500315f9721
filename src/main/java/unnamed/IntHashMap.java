/*
 * Provides a Map on top of IntHashMapBase's key and value arrays, adding bulk key checks, bulk
 * removal, putAll and the three collection views. Each view is created on its first request and
 * cached in its field, so later calls return the same object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class IntHashMap extends IntHashMapBase implements Map {
    public MapEntrySetView entrySetView;
    public KeySetView keySetView;
    public IndexedSetView valuesView;

    /**
     * Stops at the first key that is not found; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object obj : collection) {
            if (!super.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        // Detects a change by comparing modCount before and after, so the result is true when any
        // super.remove call changed modCount.
        int i = this.modCount;
        for (Object obj : collection) {
            super.remove(obj);
        }
        return i != this.modCount;
    }

    @Override
    public final Set entrySet() {
        MapEntrySetView mapEntrySetView = this.entrySetView;
        if (mapEntrySetView != null) {
            return mapEntrySetView;
        }
        MapEntrySetView created = new MapEntrySetView(this, (byte) 0);
        this.entrySetView = created;
        return created;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView;
        KeySetView existing = this.keySetView;
        if (existing != null) {
            return existing;
        }
        keySetView = new KeySetView(this);
        this.keySetView = keySetView;
        return keySetView;
    }

    @Override
    public final void putAll(Map map) {
        int newSize = this.modCount + map.size();
        int expectedCount = this.modCount;
        int[] currentKeys = this.keys;
        // Grow the backing arrays before copying the entries in.
        if (currentKeys.length < newSize) {
            this.keys = Arrays.copyOf(currentKeys, newSize);
            // The values array is grown to twice the key length: a newSize of 10 gives 10 key
            // slots and 20 value slots.
            this.values = Arrays.copyOf(this.values, newSize << 1);
        }
        // modCount is compared with the copy taken before growing; a mismatch throws
        // ConcurrentModificationException, and otherwise every entry is added through put.
        if (this.modCount == expectedCount) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final Collection values() {
        IndexedSetView valuesView;
        IndexedSetView indexedSetView = this.valuesView;
        if (indexedSetView != null) {
            return indexedSetView;
        }
        valuesView = new IndexedSetView(this);
        this.valuesView = valuesView;
        return valuesView;
    }
}
