package unnamed;

import java.util.Set;

/**
 * A hint highlight in use on a board: as one item sees it (active, hinted, dimmed; see CellHighlight) and, for the
 * mines board, the highlight itself with its glow (highlightColor at highlightAlpha) and the reveal pulse (the cell it
 * starts from, how far it has run, and whether it is a mine's explosion).
 */
public final class CellStyle extends CellHighlight {
    public final BoardHighlight highlight;
    public final long highlightColor;
    public final float highlightAlpha;
    public final int pulseCell;
    public final float pulseProgress;
    public final boolean isExplosion;

    /** One item's view of a highlight. */
    public CellStyle(Set focus, Set related, int cell, boolean enabled) {
        super(focus, related, cell, enabled);
        this.highlight = new BoardHighlight(this.focus, this.related, false);
        this.highlightColor = 16L;
        this.highlightAlpha = 1.0f;
        this.pulseCell = -1;
        this.pulseProgress = 0.0f;
        this.isExplosion = false;
    }

    /** A board's highlight with its glow and pulse. */
    public CellStyle(BoardHighlight highlight, long highlightColor, float highlightAlpha, int pulseCell,
            float pulseProgress, boolean isExplosion) {
        super(highlight == null ? null : highlight.strong, highlight == null ? null : highlight.soft, -1, true);
        this.highlight = highlight == null ? BoardHighlight.EMPTY : highlight;
        this.highlightColor = highlightColor;
        this.highlightAlpha = highlightAlpha;
        this.pulseCell = pulseCell;
        this.pulseProgress = pulseProgress;
        this.isExplosion = isExplosion;
    }
}
