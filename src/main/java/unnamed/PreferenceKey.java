/*
 * Wraps a non-null string as a key. Equality, hash code and toString all come from that string, so
 * two keys with the same text are interchangeable.
 */
package unnamed;

public final class PreferenceKey {
    public final String value;

    public PreferenceKey(String str) {
        str.getClass();
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PreferenceKey) {
            return ListUtils2.areEqual(this.value, ((PreferenceKey) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
