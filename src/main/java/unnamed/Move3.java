/*
 * Immutable game action holding a row delta, a column delta and a draw flag. It has value
 * semantics: two moves are equal only when all three fields match, and hashCode and toString are
 * built from the same three fields.
 */
package unnamed;

public final class Move3 implements GameAction {
    public final int dRow;
    public final int dCol;
    public final boolean draw;

    public Move3(int dRow, int dCol, boolean draw) {
        this.dRow = dRow;
        this.dCol = dCol;
        this.draw = draw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Move3)) {
            return false;
        }
        Move3 other = (Move3) o;
        if (dRow != other.dRow) {
            return false;
        }
        if (dCol != other.dCol) {
            return false;
        }
        return draw == other.draw;
    }

    @Override
    public final int hashCode() {
        // dRow times 31 is mixed with dCol through Strings.mixHash, and then the hash of the draw
        // flag is added to the result.
        int result = Integer.hashCode(dRow) * 31;
        int mixed = Strings.mixHash(this.dCol, result, 31);
        return Boolean.hashCode(draw) + mixed;
    }

    @Override
    public final String toString() {
        return Strings.describe(dRow, dCol, "Move(dRow=", ", dCol=", ", draw=").append(draw).append(")").toString();
    }

}
