package unnamed;

/** A text change a semantics node reports: the text before and after. */
public final class TextChangeInfo {
    public final CharSequence before;
    public final CharSequence after;

    public TextChangeInfo(CharSequence before, CharSequence after) {
        this.before = before;
        this.after = after;
    }
}
