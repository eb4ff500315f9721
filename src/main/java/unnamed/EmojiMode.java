package unnamed;

/** A paragraph's emoji support mode (the value of its platform style's emoji setting), as its saver keeps it. */
public final class EmojiMode {
    public final int value;

    public EmojiMode(int value) {
        this.value = value;
    }

    /** The mode a platform style holds (an Integer, or an EmojiMode). */
    public EmojiMode(Object mode) {
        this(mode instanceof EmojiMode ? ((EmojiMode) mode).value : ((Number) mode).intValue());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiMode && ((EmojiMode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EmojiMode(value=" + value + ")";
    }
}
