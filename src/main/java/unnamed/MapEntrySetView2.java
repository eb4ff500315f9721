/*
 * An entry-set view over a map, where kind picks the backing type. Kind 0 treats the map as an
 * IndexedArrayMap: it iterates with IndexedArrayMapIterator, takes its size from count, and leaves
 * add, remove, contains and clear to the AbstractSet defaults. Any other kind treats the map as a
 * SortedArrayMap and applies add, remove, contains and clear to it directly.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySetView2
        extends AbstractSet {

    public final byte kind;
    public final Map map;

    public MapEntrySetView2(Map map, byte b) {
        super();
        kind = b;
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                boolean added;
                // Adds only when no equal entry exists. An entry whose key is present but mapped
                // to a different value still goes to putEntry and returns true. Keys must be
                // Comparable or the cast throws.
                if (!contains(entry)) {
                    ((SortedArrayMap) map).putEntry((Comparable) entry.getKey(), entry.getValue());
                    added = true;
                } else {
                    added = false;
                }
                return added;
            }
            default:
                return super.add(o);
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 1:
                ((SortedArrayMap) map).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                Object stored = ((SortedArrayMap) map).get(entry.getKey());
                Object value = entry.getValue();
                // A null stored value means the key is either missing or mapped to null, so
                // containsKey separates the two. Example: the entry (k, null) matches only if k is
                // a key in the map.
                return stored != null ? stored.equals(value) : value == null && map.containsKey(entry.getKey());
            }
            default:
                return super.contains(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new IndexedArrayMapIterator((IndexedArrayMap) map);
            default:
                return new SortedArrayMapIterator((SortedArrayMap) map);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                boolean removed;
                // Removes by key only when both key and value match. An entry (k, other) leaves
                // the map as it is and returns false.
                if (contains(entry)) {
                    ((SortedArrayMap) map).remove(entry.getKey());
                    removed = true;
                } else {
                    removed = false;
                }
                return removed;
            }
            default:
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((IndexedArrayMap) map).count;
            default:
                return ((SortedArrayMap) map).size();
        }
    }
}
