package unnamed;

/** The hint highlight as one board cell sees it. */
public final class HighlightUtils {
    private HighlightUtils() {
    }

    public static CellHighlight highlightFor(BoardHighlight highlight, int cell, boolean enabled) {
        return CellHighlight.of(highlight, cell, enabled);
    }
}
