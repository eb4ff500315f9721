package unnamed;

/**
 * Value type for a row and column step. Two moves are equal when both deltas match.
 */
public final class GridMove extends MoveDelta {

    public final int deltaRow;
    public final int deltaCol;
    /** deltaRow and deltaCol under the names the key handlers read. */
    public final int dx;
    public final int dy;

    public GridMove(int row, int col) {
        super(row, col);
        dx = row;
        dy = col;
        deltaRow = row;
        deltaCol = col;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridMove)) {
            return false;
        }
        GridMove tile = (GridMove) other;
        if (deltaRow != tile.deltaRow) {
            return false;
        }
        return deltaCol == tile.deltaCol;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * dRow + dCol. Example: (1, 2) hashes to 33.
        return Integer.hashCode(deltaCol) + (Integer.hashCode(deltaRow) * 31);
    }

    @Override
    public final String toString() {
        int col = deltaCol;
        int row = deltaRow;
        return Strings.formatPair(row, col, "Move(dRow=", ", dCol=", ")");
    }
}
