package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A hint's highlight as one cell (or item key) sees it: active when it is one of the cells to look at, hinted when it
 * is one of their surroundings, dimmed when a highlight shows and it is neither. The board's two sets stay at hand as
 * focus (the cells to look at) and related.
 */
public class CellHighlight {
    public static final CellHighlight NONE = new CellHighlight(Collections.emptySet(), Collections.emptySet(), -1, true);

    public final boolean active;
    public final boolean hinted;
    public final boolean dimmed;
    /** hinted, under the name the hex board reads (related cells get a fainter outline). */
    public final boolean pulsing;
    public final Set focus;
    public final Set related;

    /** The highlight of focus and related as cell sees it; a disabled board shows none. */
    public CellHighlight(Set focus, Set related, int cell, boolean enabled) {
        this.focus = focus == null ? Collections.emptySet() : focus;
        this.related = related == null ? Collections.emptySet() : related;
        boolean shown = enabled && !(this.focus.isEmpty() && this.related.isEmpty());
        this.active = shown && this.focus.contains(cell);
        this.hinted = shown && !this.active && this.related.contains(cell);
        this.dimmed = shown && !this.active && !this.hinted;
        this.pulsing = this.hinted;
    }

    /** The board's highlight, as seen by cell. */
    public static CellHighlight of(BoardHighlight highlight, int cell, boolean enabled) {
        if (highlight == null) {
            return NONE;
        }
        return new CellHighlight(highlight.strong, highlight.soft, cell, enabled);
    }

    /** True when the highlight marks no cell. */
    public final boolean isEmpty() {
        return this.focus.isEmpty() && this.related.isEmpty();
    }
}
