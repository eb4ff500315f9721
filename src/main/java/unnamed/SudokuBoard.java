package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A sudoku board: which cells are given, the digits placed (0 for empty), the solution, the
 * selected cell, pencil notes (a bit mask per cell, digit d at bit d - 1) and the moves made.
 */
public final class SudokuBoard implements PuzzleState {
    public final List given;
    public final List givens;
    /** given under SudokuGridContent's name: true for a given square. */
    public final List givenFlags;
    public final List values;
    public final List cells;
    public final List solution;
    public final Integer selected;
    public final Integer selectedIndex;
    public final List notes;
    public final List hints;
    public final int moves;

    private SudokuBoard(int moves, List given, List values, List solution, Integer selected, List notes) {
        this.given = given;
        this.givens = given;
        this.givenFlags = given;
        this.values = values;
        this.cells = values;
        this.solution = solution;
        this.selected = selected;
        this.selectedIndex = selected;
        this.notes = notes != null ? notes : emptyNotes(values.size());
        this.hints = this.notes;
        this.moves = moves;
    }

    /** Kotlin's defaults form: mask bit 8 no selection, 16 no moves, 32 no notes. */
    public SudokuBoard(List given, List values, List solution, Integer selected, List notes, int mask) {
        this(0, given, values, solution, (mask & 8) != 0 ? null : selected, (mask & 32) != 0 ? null : notes);
    }

    private static List emptyNotes(int size) {
        return Collections.unmodifiableList(new ArrayList(Collections.nCopies(size, 0)));
    }

    /** Kotlin's copy with defaults: mask bit 2 keeps values, 8 the selection, 16 the moves, 32 the notes. */
    public static SudokuBoard copy(SudokuBoard board, List values, Integer selected, int moves, List notes, int mask) {
        return new SudokuBoard((mask & 16) != 0 ? board.moves : moves, board.given,
                (mask & 2) != 0 ? board.values : values, board.solution, (mask & 8) != 0 ? board.selected : selected,
                (mask & 32) != 0 ? board.notes : notes);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    public final boolean isGiven(int cell) {
        return Boolean.TRUE.equals(given.get(cell));
    }

    /** Whether the player may change the square (not a given). */
    public final boolean isEditable(Integer cell) {
        return cell != null && !isGiven(cell.intValue());
    }

    /** Every cell holds its solution digit. */
    @Override
    public final boolean isComplete() {
        return values.equals(solution);
    }

    @Override
    public final boolean isSolved() {
        return isComplete();
    }

    /** Places a digit (0 clears) in a cell that is not given; its notes go. */
    public final SudokuBoard withValue(int cell, int value) {
        if (isGiven(cell) || ((Number) values.get(cell)).intValue() == value) {
            return this;
        }
        ArrayList nextValues = new ArrayList(values);
        nextValues.set(cell, value);
        ArrayList nextNotes = new ArrayList(notes);
        nextNotes.set(cell, 0);
        return new SudokuBoard(moves + 1, given, Collections.unmodifiableList(nextValues), solution, selected,
                Collections.unmodifiableList(nextNotes));
    }

    /** Turns a pencil note on or off in an empty cell. */
    public final SudokuBoard toggleNote(int cell, int digit) {
        if (isGiven(cell) || ((Number) values.get(cell)).intValue() != 0 || digit < 1 || digit > 9) {
            return this;
        }
        ArrayList nextNotes = new ArrayList(notes);
        nextNotes.set(cell, ((Number) notes.get(cell)).intValue() ^ (1 << (digit - 1)));
        return new SudokuBoard(moves + 1, given, values, solution, selected, Collections.unmodifiableList(nextNotes));
    }

    public final SudokuBoard withSelected(Integer cell) {
        return copy(this, null, cell, 0, null, 2 | 16 | 32);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SudokuBoard)) {
            return false;
        }
        SudokuBoard board = (SudokuBoard) other;
        return moves == board.moves && given.equals(board.given) && values.equals(board.values)
                && solution.equals(board.solution) && java.util.Objects.equals(selected, board.selected)
                && notes.equals(board.notes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(given, values, solution, selected, notes, moves);
    }
}
