/*
 * Wraps an arbitrary content object with value-based equality and hashing. unwrap maps any
 * NullMarker, such as NULL_MARKER, back to null and returns every other object unchanged.
 */
package unnamed;

public final class Value {
    /**
     * A marker object representing a missing value.
     */
    public static final NullMarker NULL_MARKER = new NullMarker();

    public final Object content;

    public Value(Object content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Value && ListUtils2.areEqual( this.content, ((Value)other).content);
    }

    @Override
    public final int hashCode() {
        // Null content hashes to 0. Otherwise the content's own hash is used, which stays
        // consistent with equals comparing the contents.
        return this.content == null ? 0 : this.content.hashCode();
    }

    @Override
    public final String toString() {
        // Throwable2 content prints as its own text, without the "Value(...)" wrapper that other
        // content gets.
        return content instanceof Throwable2 ? ((Throwable2)this.content).toString() : "Value(" + this.content + ")";
    }

    public static final Object unwrap(Object value) {
        if(!(value instanceof NullMarker)) {
            return value;
        } else {
            return null;
        }
    }
}
