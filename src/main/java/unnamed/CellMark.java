package unnamed;

/**
 * How a sudoku cell is marked for the hint on show: it holds the hint's digit (hinted), it explains
 * the hint (related), or nothing is selected and the idle hint mark shows (idle).
 */
public final class CellMark {
    public final boolean hinted;
    public final boolean related;
    public final boolean idle;

    public CellMark(boolean hinted, boolean related, boolean idle) {
        this.hinted = hinted;
        this.related = related;
        this.idle = idle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellMark)) {
            return false;
        }
        CellMark mark = (CellMark) other;
        return hinted == mark.hinted && related == mark.related && idle == mark.idle;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(hinted) * 31 + Boolean.hashCode(related)) * 31 + Boolean.hashCode(idle);
    }

    @Override
    public String toString() {
        return "CellMark(hinted=" + hinted + ", related=" + related + ", idle=" + idle + ")";
    }
}
