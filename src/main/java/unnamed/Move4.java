/*
 * Value type for a grid move given as row and column deltas. equals and hashCode both use the two
 * deltas, so equal moves match as map keys and set members, and toString renders them as
 * Move(dRow=…, dCol=…).
 */
package unnamed;

public final class Move4 implements Movable {
    public final int dRow;
    public final int dCol;

    public Move4(int dRow, int dCol) {
        this.dRow = dRow;
        this.dCol = dCol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Move4)) return false;
        Move4 rhs = (Move4) other;
        if (dRow != rhs.dRow) return false;
        return dCol == rhs.dCol;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(dRow);
        // Standard multiply-by-31 combination, consistent with equals.
        result = result * 31 + Integer.hashCode(dCol);
        return result;
    }

    @Override
    public final String toString() {
        return Strings.format(
                dRow, dCol, "Move(dRow=", ", dCol=", ")");
    }
}
