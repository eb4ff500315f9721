/*
 * Map entry that keeps its own value2 and writes changes through to the map's builder. setValue
 * puts the new value into the builder behind the map's KeyIterator and, while that iterator is
 * valid, re-inserts its current key so it stays in place. It then copies builder.modCount into
 * expectedModCount.
 */
package unnamed;

public final class MapEntryState extends EntryBase implements MutableEntryMarker {
    public final MapHandle map;
    public Object value2;

    public MapEntryState(MapHandle map, Object key, Object value) {
        super(key, value, (byte) 0);
        this.map = map;
        this.value2 = value;
    }

    @Override
    public final Object getValue() {
        return this.value2;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object old = this.value2;
        this.value2 = newValue;
        MapHandle m = this.map;
        KeyIterator iter = (KeyIterator) m.iterator;
        TrieMapBuilder builder = iter.map;
        Object k = this.key;
        // When the key is no longer in the builder, only this entry's own value changes.
        if (!builder.containsKey(k)) {
            return old;
        }
        boolean valid = iter.valid;
        if (valid) {
            if (!valid) {
                Errors.s();
                return null;
            }
            ArrayIteratorBase node = iter.path[iter.index];
            Object current = node.array[node.index];
            builder.put(k, newValue);
            iter.insert(current != null ? current.hashCode() : 0, builder.root, current, 0);
        } else {
            builder.put(k, newValue);
        }
        iter.expectedModCount = builder.modCount;
        return old;
    }
}
