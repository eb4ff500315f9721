/*
 * A read-only Map.Entry with a key, a value and a kind byte that selects its behaviour. For kind
 * 0, equality follows the Map.Entry contract against any entry, the hash is the key hash XORed
 * with the value hash, and the text is "key=value". Every other kind falls back to Object identity
 * for equals and hashCode and to Object's toString. getKey and getValue return the fields for
 * every kind, and setValue throws for every kind.
 */
package unnamed;

import java.util.Map;

public class MapEntry implements Map.Entry, MutableIterator {
    public final byte kind;
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0: {
                Map.Entry another;
                if (object instanceof Map.Entry) {
                    another = (Map.Entry) object;
                } else {
                    another = null;
                }
                // Any Map.Entry implementation with equal key and value matches, not only a
                // MapEntry. This keeps kind-0 entries comparable with entries from standard maps.
                return another != null && ListUtils2.areEqual(another.getKey(), this.key) && ListUtils2.areEqual(another.getValue(), this.getValue());
            }
        }
        // The class extends only Object, so for non-zero kinds this is reference identity.
        return super.equals(object);
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0: {
                return this.key;
            }
        }
        return this.key;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0: {
                return this.value;
            }
        }
        return this.value;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                Object key = this.key;
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = this.getValue();
                // Null keys or values contribute 0; for example, a key hash of 6 and a value hash
                // of 3 give 6 ^ 3 = 5.
                return keyHash ^ (value != null ? value.hashCode() : 0);
            }
        }
        return super.hashCode();
    }

    @Override
    public Object setValue(Object newValue) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return this.key + "=" + this.getValue();
            }
        }
        return super.toString();
    }
}
