/*
 * Immutable hash-trie map from ProviderBase keys to ValueProvider values: lookups given a key or
 * value of another type answer as if absent, and put returns either this same map when the trie
 * reports no update or a new map over the updated root. EMPTY is the shared starting point, and
 * builder and newBuilder open a TypedMap seeded with this map.
 */
package unnamed;

public final class PersistentMap extends TrieMap implements PersistentMapInterface {
    public static final PersistentMap EMPTY = new PersistentMap(HashTrieNode.EMPTY, 0);

    @Override
    public final TypedMap builder() {
        TypedMap mapBuilder = new TypedMap(this);
        mapBuilder.keySetView = this;
        return mapBuilder;
    }

    @Override
    public final TypedMap newBuilder() {
        TypedMap mapBuilder = new TypedMap(this);
        mapBuilder.keySetView = this;
        return mapBuilder;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof ProviderBase)) {
            return false;
        }
        return super.containsKey((ProviderBase) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ValueProvider)) {
            return false;
        }
        return super.containsValue((ValueProvider) value);
    }

    public final PersistentMap put(ProviderBase key, ValueProvider value) {
        int hashCode = key.hashCode();
        // The trie is searched from depth 0 with the key's hashCode; a null update from the root
        // leaves this map as the result.
        NodeUpdate update = this.root.update(hashCode, 0, key, value);
        if (update == null) {
            return this;
        }
        // Size grows by one only when update.active is set; otherwise the count is kept.
        return new PersistentMap((HashTrieNode) update.out, this.size + (update.active ? 1 : 0));
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof ProviderBase)) {
            return null;
        }
        return (ValueProvider) super.get((ProviderBase) key);
    }

    @Override
    public final Object getOrDefault(Object obj, Object value) {
        if (!(obj instanceof ProviderBase)) {
            return value;
        }
        ProviderBase key = (ProviderBase) obj;
        ValueProvider defaultValue = (ValueProvider) value;
        // Same lookup as Map's default getOrDefault
        Object found = get(key);
        // A null found value is returned as is when the key is present, and the default only when
        // the key is absent.
        return (ValueProvider) (found != null || containsKey(key) ? found : defaultValue);
    }

    public PersistentMap(HashTrieNode root, int size) {
        super(root, size);
    }
}
