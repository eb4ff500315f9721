package unnamed;

/** Text helpers the mini crossword calls under this name. */
public final class GridList2 {
    private GridList2() {
    }

    public static ClosedIntRange indices(CharSequence text) {
        return new ClosedIntRange(0, text.length() - 1, 1);
    }

    public static boolean isBlank(CharSequence text) {
        return TextChecks.isBlank(text);
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }
}
