package unnamed;

import java.util.Objects;

/**
 * A step check of the sudoku tutorial (PuzzleSource kind 0) against a target board: the board shown must hold the
 * target's digits, and for kinds 0 and 2 have the step's square selected.
 * Kind 0: the clash square (38) selected; kind 1: the digits only (the 9 cleared again); kind 2: the empty square
 * of row 1 (4) selected; kind 3: the digits only (the 6 placed).
 */
public final class SudokuStepCheck implements qn0 {
    /** The square the tutorial's conflict step works on. */
    public static final int CLASH_CELL = 38;
    /** The one empty square of the first row. */
    public static final int ROW_CELL = 4;

    public final SudokuBoard target;
    public final byte kind;

    public SudokuStepCheck(SudokuBoard target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object i(Object input) {
        if (!(input instanceof SudokuBoard)) {
            return false;
        }
        SudokuBoard board = (SudokuBoard) input;
        if (!Objects.equals(board.cells, this.target.cells)) {
            return false;
        }
        switch (this.kind) {
            case 0:
                return board.selected != null && board.selected == CLASH_CELL;
            case 2:
                return board.selected != null && board.selected == ROW_CELL;
            default:
                return true;
        }
    }
}
