/*
 * Mutable map over a persistent hash trie. It starts from an existing TrieMap's root and size, and
 * node operations replace the root while taking this builder as their owner. Node calls report
 * back through fields: put and remove return whatever the nodes left in previousValue, and
 * remove(key, value) compares the size before and after, so node operations change size through
 * this builder. build returns the cached map when the root is unchanged and a new TrieMap
 * otherwise.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class TrieMapBuilder extends AbstractMap implements Map, MutableMapMarker {
    /**
     * Cleared before each put or remove and returned right after the node call, so it holds the
     * replaced or removed value only for that call.
     */
    public Object previousValue;
    /**
     * Incremented on every setSize call.
     */
    public int modCount;
    public TrieMap map;
    public Token ownership;
    public HashTrieNode root;
    public int size;

    public TrieMapBuilder(TrieMap map) {
        this.map = map;
        ownership = new Token((byte) 29);
        root = map.root;
        size = map.size;
    }

    public TrieMap build() {
        HashTrieNode root = this.root;
        TrieMap map = this.map;
        // A changed root means the cached map is stale, so a new one is built and ownership reset.
        if (root != map.root) {
            ownership = new Token((byte) 29);
            map = new TrieMap(this.root, size);
        }
        this.map = map;
        return map;
    }

    public TrieMap buildPersistent() {
        return build();
    }

    public final void setSize(int size) {
        this.size = size;
        modCount++;
    }

    @Override
    public final void clear() {
        root = HashTrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key hashes to 0, the same as any key whose hashCode is 0.
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set entrySet() {
        return new MapCollectionView(this, (byte) 0);
    }

    @Override
    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set keySet() {
        return new MapCollectionView(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        previousValue = null;
        // The node call returns the possibly new root; the old value comes back through
        // previousValue, which is null when the key was absent or mapped to null.
        root = root.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return previousValue;
    }

    @Override
    public final void putAll(Map map) {
        TrieMap source = null;
        TrieMap direct;
        if (map instanceof TrieMap) {
            direct = (TrieMap) map;
        } else {
            direct = null;
        }
        if (direct == null) {
            TrieMapBuilder builder;
            if (map instanceof TrieMapBuilder) {
                builder = (TrieMapBuilder) map;
            } else {
                builder = null;
            }
            if (builder != null) {
                // Another builder is built first, so its current root can be merged.
                source = builder.build();
            }
        } else {
            source = direct;
        }
        if (source != null) {
            DeltaCounter counter = new DeltaCounter();
            counter.count = 0;
            int size = this.size;
            HashTrieNode root = this.root;
            HashTrieNode otherRoot = source.root;
            this.root = root.putAll(otherRoot, 0, counter, this);
            // The counter holds the keys both maps share: 5 own entries, 3 incoming and 1 shared
            // give 3 + 5 - 1 = 7.
            int newSize = source.size + size - counter.count;
            if (size != newSize) {
                setSize(newSize);
            }
            return;
        }
        // Any other map type is copied entry by entry through AbstractMap.putAll, which calls put.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int size = this.size;
        HashTrieNode node = root.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        // A null node means the trie became empty, so the shared EMPTY node takes its place; the
        // method returns true only when the size changed, that is, when a matching key-value pair
        // was removed.
        root = node == null ? HashTrieNode.EMPTY : node;
        return size != this.size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new ValuesCollection(this);
    }

    @Override
    public Object remove(Object key) {
        previousValue = null;
        HashTrieNode node = root.remove(key != null ? key.hashCode() : 0, key, 0, this);
        // Same null-to-EMPTY rule as remove(key, value); the removed value, or null, comes back
        // through previousValue.
        root = node == null ? HashTrieNode.EMPTY : node;
        return previousValue;
    }
}
