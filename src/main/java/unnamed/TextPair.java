package unnamed;

/**
 * A pair whose first element is text; a code-6 ValueConverter reads it.
 */
public final class TextPair {
    public final Object first;

    public TextPair(Object first) {
        this.first = first;
    }
}
