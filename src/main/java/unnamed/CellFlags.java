package unnamed;

import java.util.Set;

/**
 * A highlight as one cell sees it (see CellHighlight) under the board painters' names: primary = isSelected =
 * active, secondary = isHighlighted = hinted, isMuted = dimmed.
 */
public final class CellFlags extends CellHighlight {
    public final boolean primary;
    public final boolean secondary;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final boolean isMuted;

    public CellFlags(Set focus, Set related, int cell, boolean enabled) {
        super(focus, related, cell, enabled);
        this.primary = active;
        this.secondary = hinted;
        this.isSelected = active;
        this.isHighlighted = hinted;
        this.isMuted = dimmed;
    }
}
