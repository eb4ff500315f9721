package unnamed;

/** Per-item highlight flags of a board highlight. */
public final class HighlightRules {
    private HighlightRules() {
    }

    /** How item sees highlight: highlighted (a focus item), dimmed (others while a highlight shows). None when disabled or absent. */
    public static HighlightFlags flagsFor(BoardHighlight highlight, int item, boolean enabled) {
        if (highlight == null) {
            return new HighlightFlags(null, null, item, false);
        }
        return new HighlightFlags(highlight.strong, highlight.soft, item, enabled);
    }
}
