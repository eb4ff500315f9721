package unnamed;

/**
 * Row and column offset of a move. Two deltas are equal when both offsets match. Also the base of the board key
 * actions (GridMove, Digit, ClearMove), which keep their own equality.
 */
public class MoveDelta {
    public final int dRow;
    public final int dCol;

    public MoveDelta(int dRow, int dCol) {
        this.dRow = dRow;
        this.dCol = dCol;
    }

    /** A key action that moves nowhere (a digit, a clear). */
    protected MoveDelta() {
        this(0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveDelta)) {
            return false;
        }
        MoveDelta moveDelta = (MoveDelta) obj;
        return this.dRow == moveDelta.dRow && this.dCol == moveDelta.dCol;
    }

    @Override
    public int hashCode() {
        // Since Integer.hashCode returns the value, Move(1, 2) hashes to 31*1 + 2 = 33.
        return (Integer.hashCode(this.dRow) * 31) + Integer.hashCode(this.dCol);
    }

    @Override
    public String toString() {
        // Prints as Move(dRow=1, dCol=2).
        return Strings2.formatPair(this.dRow, this.dCol, "Move(dRow=", ", dCol=", ")");
    }
}
