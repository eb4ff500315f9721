package unnamed;

/**
 * A text matcher, by kind (UtilsKt.DEFAULT_HANDLER is kind 6): p(text) tells whether it takes the
 * text. The base matcher takes none; PrecomputedTextMatcher takes PrecomputedText.
 */
public class cv1 {
    public final byte kind;

    public cv1(byte kind) {
        this.kind = kind;
    }

    public boolean p(CharSequence text) {
        return false;
    }
}
