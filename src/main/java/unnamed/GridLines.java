package unnamed;

import java.util.ArrayList;

/** The lines of a grid: lines 0..rows-1 are the rows (left to right), then the columns (top to bottom). */
public final class GridLines {
    private GridLines() {
    }

    /** The cells of line on a columns x rows board, in order. */
    public static ArrayList lineCells(int columns, int rows, int line) {
        ArrayList cells = new ArrayList();
        if (line < rows) {
            for (int column = 0; column < columns; column++) {
                cells.add(line * columns + column);
            }
        } else {
            int column = line - rows;
            for (int row = 0; row < rows; row++) {
                cells.add(row * columns + column);
            }
        }
        return cells;
    }
}
