package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One of the 27 houses of a sudoku: a box (0-8), a row (9-17) or a column (18-26), and its cells. */
public final class SudokuHouse {
    public final int unit;
    public final ArrayList<Integer> cells;

    public SudokuHouse(int unit, List<Integer> cells) {
        this.unit = unit;
        this.cells = new ArrayList<>(cells);
    }

    /** = label() (the classic sudoku hint's name). */
    public final String name() {
        return label();
    }

    /** BOX for units 0-8, ROW for 9-17, COLUMN for 18-26. */
    public final UnitKind kind() {
        return unit < 9 ? UnitKind.BOX : unit < 18 ? UnitKind.ROW : UnitKind.COLUMN;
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
