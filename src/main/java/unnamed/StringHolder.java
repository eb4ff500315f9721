/*
 * Wraps one string, which may be null, with equality and hash taken from that string alone, so
 * holders of equal text, or both of null, are equal.
 */
package unnamed;

import java.util.Objects;

/** A boxed string value class. */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringHolder && Objects.equals(((StringHolder) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "StringHolder(value=" + value + ")";
    }
}
