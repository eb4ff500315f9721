/*
 * Read-only Map.Entry that also carries next and previous links for a doubly linked chain of
 * entries. Equality and hashing use only the key and the value, never the links. setValue always
 * throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final EntryKey key;
    public final EntryValue value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            // Only another LinkedEntry can be equal, so a different Map.Entry type with the same
            // key and value compares unequal.
            if (other instanceof LinkedEntry) {
                LinkedEntry entry = (LinkedEntry)other;
                // Keys and values are both compared with equals, matching hashCode, which uses
                // value.hashCode().
                if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                    return equal;
                }
            }

            return false;
        } else {
            return equal;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, the formula Map.Entry specifies for its hash code.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
