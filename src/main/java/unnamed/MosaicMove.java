/*
 * A value pairing a cell with a colour; equality and hash use only these two, which also covers
 * area since it always equals cell.
 */
package unnamed;

public final class MosaicMove {
    public final int cell;
    public final byte colour;
    /** = cell: the square whose area the fill pours into (MosaicPuzzle.hint's name). */
    public final int area;

    public MosaicMove(int cell, int colour) {
        this.cell = cell;
        this.area = cell;
        // The colour is narrowed to a byte, so values outside −128 to 127 wrap, e.g. 200 becomes
        // −56.
        this.colour = (byte)colour;
    }

    @Override
    public final int hashCode() {
        // Worked example: cell 2 with colour 5 hashes to 2·31 + 5 = 67.
        int result = Integer.hashCode(this.cell) * 31;
        return Integer.hashCode(this.colour) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MosaicMove) {
                MosaicMove move = (MosaicMove)other;
                if (this.cell == move.cell && this.colour == move.colour) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "MosaicMove(cell=" + this.cell + ", colour=" + this.colour + ")";
    }
}
