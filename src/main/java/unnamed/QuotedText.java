/*
 * Holds a string together with a flag telling whether it prints escaped. Equality needs the exact
 * same class, the same flag and the same text, so equal text with a different flag is not equal.
 */
package unnamed;

public final class QuotedText extends NullableValue {

    public final boolean escaped;

    public final String value;

    public QuotedText(String value, boolean escaped) {
        super();
        // Throws for null before any field is set.
        value.getClass();
        this.escaped = escaped;
        this.value = value.toString();
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                // Compares exact classes rather than using instanceof.
                if (QuotedText.class == otherClass) {
                    QuotedText text = (QuotedText) other;
                    if (this.escaped == text.escaped && Collections2.j(this.value, text.value)) {
                        return true;
                    }
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.escaped);
        // Combines the flag and the text, matching the two fields that equals compares.
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String text = this.value;
        // Only toString escapes, through JsonStringEscaper.appendQuoted. getValue always returns the raw text.
        if (this.escaped) {
            StringBuilder builder = new StringBuilder();
            JsonStringEscaper.appendQuoted(builder, text);
            text = builder.toString();
        }
        return text;
    }
}
