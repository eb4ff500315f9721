package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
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
        final Object[] buffer = this.root.buffer;
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            public Iterator<Entry<Object, Object>> iterator() {
                return new Iterator<Entry<Object, Object>>() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return this.index < buffer.length;
                    }

                    @Override
                    public Entry<Object, Object> next() {
                        if (this.index >= buffer.length) {
                            throw new NoSuchElementException();
                        }
                        Entry<Object, Object> entry = new SimpleImmutableEntry<>(buffer[this.index], buffer[this.index + 1]);
                        this.index += 2;
                        return entry;
                    }
                };
            }

            @Override
            public int size() {
                return buffer.length / 2;
            }
        };
    }
}
