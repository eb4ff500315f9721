package unnamed;

import java.util.Set;

/**
 * Two sets of cell indices a board draws apart (ComposeUtils2.drawEmptyCells / drawCellOutlines): primary cells get
 * the strong outline, secondary ones the light one; once complete, empty cells are no longer dimmed.
 */
public final class CellSets {
    public final Set primary;
    public final Set secondary;
    public final boolean complete;

    public CellSets(Set primary, Set secondary, boolean complete) {
        this.primary = primary;
        this.secondary = secondary;
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
