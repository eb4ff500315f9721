/*
 * Holds one stored key as a value object; the two-argument constructor takes a bitmask of the
 * fields that were read and rejects a record without its key, while equality, hash and text all
 * depend on key alone.
 */
package unnamed;

/** A stored key record ({"key": ...}); the serializer builds it with the mask of fields read. */
public final class StoredKeyValue {
    public final String key;

    public StoredKeyValue(String key) {
        this.key = key;
    }

    public StoredKeyValue(String key, int seenFields) {
        // Bit 0 marks key as read: masks 1 or 3 keep it, 0 or 2 throw.
        if ((seenFields & 1) == 0) {
            throw new IllegalArgumentException("Field 'key' is required for type with serial name 'StoredKeyValue', but it was missing");
        }
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StoredKeyValue && java.util.Objects.equals(((StoredKeyValue) o).key, key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return "StoredKeyValue(key=" + key + ")";
    }
}
