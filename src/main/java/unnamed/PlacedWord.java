package unnamed;

import java.util.ArrayList;

/**
 * A word laid on a crossword-style grid: its text, the row (x) and column (y) of its first letter,
 * and whether it runs along y (vertical, the generator's name: across on the drawn grid) or down. The generator's
 * y extent is the grid's width, as WordLayout takes it and the tutorial's cells(5) numbers its five-wide grid.
 * word/row/col/across are the same facts under the names the clue code reads.
 */
public final class PlacedWord {
    public final String text;
    public final String word;
    public final int x;
    public final int y;
    public final boolean vertical;
    public final int row;
    public final int col;
    public final int column;
    public final boolean across;

    public PlacedWord(String text, int x, int y, boolean vertical) {
        this.text = text;
        this.word = text;
        this.x = x;
        this.y = y;
        this.vertical = vertical;
        this.col = y;
        this.column = y;
        this.row = x;
        this.across = vertical;
    }

    /** Row and column of each letter, packed as row * width + column. */
    public final ArrayList cellIndices(int width) {
        ArrayList cells = new ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            int r = vertical ? x : x + i;
            int c = vertical ? y + i : y;
            cells.add(r * width + c);
        }
        return cells;
    }

    /** The cells of this word on a board's grid. */
    /** = cellIndices(width) (PuzzleLevelSource's name). */
    public final ArrayList cells(int width) {
        return cellIndices(width);
    }

    public final int[] readFrom(WordLayout grid) {
        ArrayList cells = cellIndices(grid.columns);
        int[] result = new int[cells.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) cells.get(i)).intValue();
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlacedWord)) {
            return false;
        }
        PlacedWord placed = (PlacedWord) other;
        return text.equals(placed.text) && x == placed.x && y == placed.y && vertical == placed.vertical;
    }

    @Override
    public int hashCode() {
        return ((text.hashCode() * 31 + x) * 31 + y) * 31 + (vertical ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PlacedWord(text=" + text + ", x=" + x + ", y=" + y + ", vertical=" + vertical + ")";
    }
}
