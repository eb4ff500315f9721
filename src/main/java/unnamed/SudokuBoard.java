package unnamed;

import java.util.List;

/**
 * A sudoku board: which cells are given, the digits placed (0 for empty), the solution, the
 * selected cell, pencil notes (a bit mask per cell, digit d at bit d - 1) and the moves made.
 * The classic sudoku's name of the sudoku board PuzzleState4 (the one the saved-game serializer
 * registers, serial name ...SudokuBoard): its moves keep the board a SudokuBoard.
 */
public final class SudokuBoard extends PuzzleState4 {
    public final List given;
    public final List cells;
    public final Integer selected;
    public final List hints;

    SudokuBoard(int moves, List given, List values, List solution, Integer selected, List notes) {
        super(moves, given, values, solution, selected, notes);
        this.given = given;
        this.cells = values;
        this.selected = selected;
        this.hints = this.notes;
    }

    /** Kotlin's defaults form: mask bit 8 no selection, 16 no moves, 32 no notes. */
    public SudokuBoard(List given, List values, List solution, Integer selected, List notes, int mask) {
        this(0, given, values, solution, (mask & 8) != 0 ? null : selected, (mask & 32) != 0 ? null : notes);
    }

    @Override
    protected SudokuBoard make(int moves, List givens, List values, List solution, Integer selected, List notes) {
        return new SudokuBoard(moves, givens, values, solution, selected, notes);
    }

    /** Kotlin's copy with defaults: mask bit 2 keeps values, 8 the selection, 16 the moves, 32 the notes. */
    public static SudokuBoard copy(SudokuBoard board, List values, Integer selected, int moves, List notes, int mask) {
        return (SudokuBoard) PuzzleState4.copy(board, values, selected, moves, notes, mask);
    }

    /** Places a digit (0 clears) in a cell that is not given (PuzzleState4.placeDigit). */
    @Override
    public final SudokuBoard withValue(int cell, int value) {
        return (SudokuBoard) super.withValue(cell, value);
    }

    /** Turns a pencil note on or off in an empty cell. */
    @Override
    public final SudokuBoard toggleNote(int cell, int digit) {
        return (SudokuBoard) super.toggleNote(cell, digit);
    }

    public final SudokuBoard withSelected(Integer cell) {
        return copy(this, null, cell, 0, null, 2 | 16 | 32);
    }
}
