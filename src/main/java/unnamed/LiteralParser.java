/*
 * Matches a fixed literal against part of a text and describes itself for error messages.
 */
package unnamed;

import android.text.TextUtils;

public final class LiteralParser implements SpanMatcher, Labeled {
    public final byte kind;
    public String literal;

    public LiteralParser(String str, byte b) {
        this.kind = b;
        this.literal = str;
    }

    /**
     * Gives kind 2 and leaves the literal null.
     */
    public LiteralParser() {
        this.kind = (byte) 2;
    }

    @Override
    public final boolean matchLiteral(CharSequence text, int offset, int length, CodepointTable state) {
        // The span runs from offset up to length, used as an end index. On a match, version keeps
        // its low two bits, gains bit 4, and the method returns false; a mismatch returns true and
        // leaves state untouched.
        if (TextUtils.equals(text.subSequence(offset, length), this.literal)) {
            state.version = (state.version & 3) | 4;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        // Only kind 3 prints as the literal in angle brackets.
        if (b == 3) {
            return "<" + this.literal + ">";
        }
        return super.toString();
    }

    @Override
    public final String getLabel() {
        return String.format("expected '%s'", this.literal);
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
