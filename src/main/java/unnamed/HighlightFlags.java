package unnamed;

import java.util.Set;

/** A hint highlight as one item (an arrow) sees it: highlighted when the hint points at it (active), else as CellHighlight. */
public final class HighlightFlags extends CellHighlight {
    public final boolean highlighted;

    public HighlightFlags(Set focus, Set related, int item, boolean enabled) {
        super(focus, related, item, enabled);
        this.highlighted = this.active;
    }
}
