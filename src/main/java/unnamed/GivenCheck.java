package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A step check of the sudoku tutorial (PuzzleSource kind 0, kind 7): the board holds the given entries plus the
 * clashing 9 in square 38, the digit the conflict step asks for.
 */
public final class GivenCheck implements qn0 {
    public final Map entries;
    public final byte kind;

    public GivenCheck(Map entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object i(Object input) {
        if (!(input instanceof SudokuBoard)) {
            return false;
        }
        LinkedHashMap withClash = new LinkedHashMap(this.entries);
        withClash.put(SudokuStepCheck.CLASH_CELL, 9);
        SudokuBoard expected = SudokuPuzzle.build(withClash, null, null, 6);
        return Objects.equals(((SudokuBoard) input).cells, expected.cells);
    }
}
