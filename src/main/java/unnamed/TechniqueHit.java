package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One step SudokuHints.findTechnique found: the technique (kind), the square and digit it places, the region it
 * concerns, and for a locked candidate the square outside the region that loses otherDigit, the region's candidate
 * squares and whether the placement is chained (it lands in that other square's region).
 */
public final class TechniqueHit {
    public final String kind;
    public final int cell;
    public final int digit;
    public final int region;
    public final int otherCell;
    public final int otherDigit;
    public final List cells;
    public final boolean chained;

    public TechniqueHit(String kind, int cell, int digit, int region, int otherCell, int otherDigit, List cells,
            boolean chained) {
        this.kind = kind;
        this.cell = cell;
        this.digit = digit;
        this.region = region;
        this.otherCell = otherCell;
        this.otherDigit = otherDigit;
        this.cells = cells;
        this.chained = chained;
    }

    /** Defaults: mask bit 4 otherCell (-1, none), bit 5 otherDigit (0), bit 6 cells (none); chained is false. */
    public TechniqueHit(String kind, int cell, int digit, int region, int otherCell, int otherDigit, List cells,
            int mask) {
        this(kind, cell, digit, region, (mask & 16) != 0 ? -1 : otherCell, (mask & 32) != 0 ? 0 : otherDigit,
                (mask & 64) != 0 || cells == null ? Collections.emptyList() : cells, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TechniqueHit)) {
            return false;
        }
        TechniqueHit that = (TechniqueHit) other;
        return kind.equals(that.kind) && cell == that.cell && digit == that.digit && region == that.region
                && otherCell == that.otherCell && otherDigit == that.otherDigit && cells.equals(that.cells)
                && chained == that.chained;
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode();
        result = result * 31 + cell;
        result = result * 31 + digit;
        result = result * 31 + region;
        result = result * 31 + otherCell;
        result = result * 31 + otherDigit;
        result = result * 31 + cells.hashCode();
        return result * 31 + (chained ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TechniqueHit(kind=" + kind + ", cell=" + cell + ", digit=" + digit + ", region=" + region
                + ", otherCell=" + otherCell + ", otherDigit=" + otherDigit + ", cells=" + cells + ", chained="
                + chained + ')';
    }
}
