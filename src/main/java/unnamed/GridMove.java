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

    /** The letter grid's key move under its names: a = dx, b = dy, c = extend (copy the letter along). */
    public final int a;
    public final int b;
    public final boolean c;

    public GridMove(int row, int col) {
        this(row, col, false);
    }

    /** A move that, with extend, carries the current cell's letter into the cell moved to (ComposeLambda kind 5). */
    public GridMove(int row, int col, boolean extend) {
        super(row, col);
        dx = row;
        dy = col;
        deltaRow = row;
        deltaCol = col;
        a = row;
        b = col;
        c = extend;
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
