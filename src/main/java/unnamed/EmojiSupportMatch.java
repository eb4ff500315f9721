/*
 * Wraps an int code compared only by value. Codes 0, 1 and 2 print as Default, None and All; any
 * other code prints through Strings.wrap as Invalid(value=…).
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String nameOf(int value) {
        return value == 0 ? "EmojiSupportMatch.Default" :
                value == 1 ? "EmojiSupportMatch.None" :
                        value == 2 ? "EmojiSupportMatch.All" :
                                Strings.wrap(value, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
