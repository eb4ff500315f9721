/*
 * An immutable map entry whose equality and hash follow the Map.Entry contract, so it compares
 * equal to any library entry with the same key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A map entry (key, value): equal to any entry with equal key and value; read-only unless a subclass writes. */
public class EntryBase implements Map.Entry {
    public final Object key;
    public final Object initialValue;
    public final byte kind;

    public EntryBase(Object key, Object value, byte kind) {
        this.key = key;
        this.initialValue = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return initialValue;
    }

    @Override
    public Object setValue(Object value) {
        // The value is fixed at construction; the base class always refuses changes with the
        // read-only message.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Any Map.Entry can match, not only this class, and null keys or values compare equal to
        // null.
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        // The XOR of the key and value hashes is the form Map.Entry requires. For example, key 3
        // with value 3 hashes to 0, the same as a null key with a null value.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
