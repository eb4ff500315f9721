/*
 * A persistent-map builder that accepts only ProviderBase keys and ValueProvider values. Lookups
 * and removals with any other key return false, null or the given default without reaching the
 * underlying trie. build and buildPersistent return one map that is reused until the builder's
 * root node changes.
 */
package unnamed;

public final class TypedMap
        extends TrieMapBuilder {

    /**
     * Holds the last map built. It starts as the map the builder was created from.
     */
    public TrieMap keySetView;

    @Override
    public final PersistentMap build() {
        // Returns the same cached map as buildPersistent.
        return (PersistentMap) this.buildPersistent();
    }

    @Override
    public final boolean containsKey(Object object) {
        if (!(object instanceof ProviderBase)) {
            // A key of any other type cannot be in the map, so false is returned without
            // searching.
            return false;
        }
        return super.containsKey((ProviderBase) object);
    }

    @Override
    public final boolean containsValue(Object object) {
        if (!(object instanceof ValueProvider)) {
            return false;
        }
        return super.containsValue((ValueProvider) object);
    }

    // Reuses the cached map while the root node is unchanged
    @Override
    public final TrieMap buildPersistent() {
        HashTrieNode root = this.root;
        TrieMap curKeysView = this.keySetView;
        // A new ownership token is taken whenever the root differs from the cached map's root.
        if (root != curKeysView.root) {
            ownership = new Token((byte) 29);
            // The new map wraps the current root and size.
            curKeysView = new PersistentMap(this.root, size);
        }
        this.keySetView = curKeysView;
        return curKeysView;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof ProviderBase)) {
            return null;
        }
        return (ValueProvider) super.get((ProviderBase) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof ProviderBase)) {
            return defaultValue;
        }
        return (ValueProvider) super.getOrDefault((ProviderBase) key, (ValueProvider) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof ProviderBase)) {
            return null;
        }
        return (ValueProvider) super.remove((ProviderBase) key);
    }

    public TypedMap(PersistentMap map) {
        super(map);
        // Because the cached map starts as the source map, building before any edit returns that
        // same map.
        this.keySetView = map;
    }
}
