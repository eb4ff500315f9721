package unnamed;

import java.util.ArrayList;

/**
 * A word slot of the word-wheel grid, without its word: the first letter's row and column, the
 * number of letters and the direction (CrosswordClues' clue search works on these).
 */
public final class WordSlot {
    public final int row;
    public final int col;
    public final int length;
    public final boolean across;

    public WordSlot(int row, int col, int length, boolean across) {
        this.row = row;
        this.col = col;
        this.length = length;
        this.across = across;
    }

    /** The slot's cells in reading order, packed as row * width + column. */
    public final ArrayList cellIndices(int width) {
        ArrayList cells = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            int r = across ? row : row + i;
            int c = across ? col + i : col;
            cells.add(r * width + c);
        }
        return cells;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WordSlot)) {
            return false;
        }
        WordSlot slot = (WordSlot) other;
        return row == slot.row && col == slot.col && length == slot.length && across == slot.across;
    }

    @Override
    public int hashCode() {
        return ((row * 31 + col) * 31 + length) * 31 + (across ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WordSlot(row=" + row + ", col=" + col + ", length=" + length + ", across=" + across + ")";
    }
}
