package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A read-only map over an immutable trie node; changes make new maps (see PersistentMap.put), or a
 * TrieMapBuilder started from it.
 */
public class TrieMap extends AbstractMap<Object, Object> {
    public final HashTrieNode root;
    public final int size;

    public TrieMap(HashTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            public Iterator<Entry<Object, Object>> iterator() {
                // The trie walk, one TrieNodeIterator a level, giving entries (kind 0).
                ArrayIteratorBase[] path = new ArrayIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new TrieNodeIterator((byte) 0);
                }
                return new MapValuesIterator(TrieMap.this.root, path);
            }

            @Override
            public int size() {
                return TrieMap.this.size;
            }
        };
    }
}
