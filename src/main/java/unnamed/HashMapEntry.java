/*
 * Map entry from a builder's entry iterator whose setValue writes through to the backing
 * MapBuilder. If the iterator still has entries, the put is followed by resetPath so its trie path
 * is rebuilt for the current position, and expectedModCount is then synced to the builder so the
 * iterator keeps going after this write.
 */
package unnamed;

public final class HashMapEntry extends EntryBase implements MutableEntryMarker {
    public final EntryIteratorWrapper table;
    public Object value;

    public HashMapEntry(EntryIteratorWrapper table, Object key, Object value) {
        super(key, value, (byte) 0);
        this.table = table;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object prev = this.value;
        this.value = newValue;
        BuilderEntryIterator m = (BuilderEntryIterator) table.iterator;
        MapBuilder backing = m.builder;
        // If the key is no longer in the builder, only this entry's own value changes.
        if (!backing.containsKey(key)) return prev;
        if (!m.hasNextEntry) {
            backing.put(key, newValue);
        } else {
            if (!m.hasNextEntry) { Errors.failEmpty(); return null; }
            // The value at the iterator's current slot is read before the put; its hash and the
            // new root re-locate the path afterwards.
            TrieNodeIterator mapValues = m.path[m.pathIndex];
            Object entryValue = mapValues.buffer[mapValues.index];
            backing.put(key, newValue);
            int hash = 0;
            if (entryValue != null) hash = entryValue.hashCode();
            m.resetPath(hash, backing.root, entryValue, 0);
        }
        m.expectedModCount = backing.modCount;
        return prev;
    }
}
