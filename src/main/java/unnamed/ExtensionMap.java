package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A message's extension fields (protobuf's FieldSet over a small sorted map): entries sorted by
 * key; count and entries are refreshed by sync(); once immutable, changes are refused.
 */
public final class ExtensionMap extends SortedArrayMap {
    public int count;
    public Object[] entries;
    public boolean immutable;

    public ExtensionMap() {
        sync();
    }

    /** Refreshes count and the entries array from the map. */
    public void sync() {
        this.count = super.size();
        this.entries = this.count == 0 ? null : super.entries.toArray();
    }

    /** The entry with the smallest key (the map must not be empty). */
    public Map.Entry firstEntry() {
        return entryAt(0);
    }

    public void checkModifiable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object putEntry(Comparable key, Object value) {
        checkModifiable();
        Object old = super.putEntry(key, value);
        sync();
        return old;
    }

    @Override
    public Object remove(Object key) {
        checkModifiable();
        Object old = super.remove(key);
        sync();
        return old;
    }

    @Override
    public void clear() {
        checkModifiable();
        super.clear();
        sync();
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this);
    }
}
