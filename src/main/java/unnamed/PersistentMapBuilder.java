package unnamed;

/**
 * The builder of a composition-local map (PersistentMap).
 */
public class PersistentMapBuilder extends MapBuilder {
    public PersistentMap map;
    public HashTrieNode node;

    public PersistentMapBuilder(PersistentMap map) {
        super(map.root, map.size);
        this.map = map;
        this.node = map.root;
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        this.node = this.root;
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        this.node = this.root;
        return old;
    }

    @Override
    public PersistentMap build() {
        if (this.map == null || this.map.root != this.root) {
            this.map = new PersistentMap(this.root, this.count);
        }
        return this.map;
    }
}
