package unnamed;

import java.util.List;

/** One of the 27 houses of a sudoku: a box (0-8), a row (9-17) or a column (18-26), and its cells. */
public final class SudokuHouse {
    public final int unit;
    public final List<Integer> cells;

    public SudokuHouse(int unit, List<Integer> cells) {
        this.unit = unit;
        this.cells = cells;
    }

    /** "the top-left box", "row 3", "column 9". */
    public final String label() {
        return Fallbacks.describeUnit(unit);
    }

    @Override
    public String toString() {
        return label();
    }
}
