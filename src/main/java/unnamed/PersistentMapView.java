/*
 * Exposes a PersistentHashMap as a collection: membership checks keys in the map, size is the
 * map's size, and iteration uses PersistentMapIterator starting from the stored key. EMPTY pairs
 * the empty map with MutationPolicy.DEFAULT as both key and value.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentMapView extends AbstractMapBase implements SizedCollection, Collection, PersistentCollection {
    public static final PersistentMapView EMPTY;
    public final Object key;
    public final Object value;
    public final PersistentHashMap map;

    public PersistentMapView(final Object key, final Object value, final PersistentHashMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        return (Iterator)new PersistentMapIterator(this.key, this.map);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    static {
        final MutationPolicy default1 = MutationPolicy.DEFAULT;
        EMPTY = new PersistentMapView(default1, default1, PersistentHashMap.EMPTY);
    }
}
