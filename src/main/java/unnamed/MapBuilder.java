package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A mutable builder over a persistent map: puts and removes change root; build() makes the map.
 */
public abstract class MapBuilder extends AbstractMap<Object, Object> {
    public HashTrieNode root;
    public int modCount;
    public int count;

    protected MapBuilder(HashTrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(key == null ? 0 : key.hashCode(), key, 0);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(key == null ? 0 : key.hashCode(), key, 0);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = get(key);
        NodeUpdate update = this.root.update(key == null ? 0 : key.hashCode(), 0, key, value);
        if (update != null) {
            this.root = (HashTrieNode) update.out;
            if (update.active) {
                this.count++;
            }
            this.modCount++;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = get(key);
        HashTrieNode next = this.root.remove(key == null ? 0 : key.hashCode(), key, 0);
        if (next != this.root) {
            this.root = next;
            this.count--;
            this.modCount++;
        }
        return old;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new PersistentMap(this.root, this.count).entrySet();
    }

    public abstract Object build();
}
