package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A 9x9 sudoku board: which cells are given, the digits placed (0 for empty), the solution, the
 * selected cell, pencil notes (a bit mask per cell, digit d at bit d - 1) and the moves made.
 * The cage sudoku keeps one as its grid. Every change returns a new board, or this one when
 * nothing changed, so callers can compare by identity.
 */
public class PuzzleState4 implements PuzzleState {
    public static final BoardCompanion Companion = new BoardCompanion();
    /** The cells of each row and of each column (the units the hint catalog walks). */
    public static final List<List<Integer>> ROWS = SudokuLayout.regions.subList(9, 18).stream().<List<Integer>>map(h -> h.cells)
            .collect(java.util.stream.Collectors.toList());
    public static final List<List<Integer>> COLS = SudokuLayout.regions.subList(18, 27).stream().<List<Integer>>map(h -> h.cells)
            .collect(java.util.stream.Collectors.toList());
    public final List<List<Integer>> rows = ROWS;
    public final List<List<Integer>> cols = COLS;
    public final List givens;
    public final List givenFlags;
    public final List values;
    public final List digits;
    public final List entries;
    public final List solution;
    public final List regions;
    public final Integer selectedIndex;
    public final Integer selection;
    public final List notes;
    public final int moves;
    public final int index;
    /** values, selectedIndex and moves under the names the cage walkthrough's checks read (MatchPredicate). */
    public final List cageId;
    public final Integer target;
    public final int count;

    protected PuzzleState4(int moves, List givens, List values, List solution, Integer selected, List notes) {
        values.getClass();
        this.givens = givens;
        this.givenFlags = givens;
        this.values = values;
        this.digits = values;
        this.entries = values;
        this.solution = solution;
        this.regions = solution;
        this.selectedIndex = selected;
        this.selection = selected;
        this.notes = notes != null ? notes : emptyNotes(values.size());
        this.moves = moves;
        this.index = moves;
        this.cageId = values;
        this.target = selected;
        this.count = moves;
    }

    /** Kotlin's defaults form: mask bit 8 no selection, 16 no moves, 32 no notes. */
    public PuzzleState4(List givens, List values, List solution, Integer selected, List notes, int mask) {
        this(0, givens, values, solution, (mask & 8) != 0 ? null : selected, (mask & 32) != 0 ? null : notes);
    }

    private static List emptyNotes(int size) {
        return Collections.unmodifiableList(new ArrayList(Collections.nCopies(size, 0)));
    }

    /** Kotlin's copy with defaults: mask bit 2 keeps values, 8 the selection, 16 the moves, 32 the notes. */
    public static PuzzleState4 copy(PuzzleState4 board, List values, Integer selected, int moves, List notes, int mask) {
        return board.make((mask & 16) != 0 ? board.moves : moves, board.givens,
                (mask & 2) != 0 ? board.values : values, board.solution, (mask & 8) != 0 ? board.selectedIndex : selected,
                (mask & 32) != 0 ? board.notes : notes);
    }

    public static PuzzleState4 copyDefault(PuzzleState4 board, List values, Integer selected, int moves, List notes, int mask) {
        return copy(board, values, selected, moves, notes, mask);
    }

    /** A board of this board's kind (the classic sudoku's SudokuBoard stays one) with the given contents. */
    protected PuzzleState4 make(int moves, List givens, List values, List solution, Integer selected, List notes) {
        return new PuzzleState4(moves, givens, values, solution, selected, notes);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    @Override
    public int getIndex() {
        return moves;
    }

    public final boolean isGiven(int cell) {
        return Boolean.TRUE.equals(givens.get(cell));
    }

    /** A selected cell the player may write in. */
    public final boolean isEditable(Integer cell) {
        return cell != null && isValid(cell.intValue()) && !isGiven(cell.intValue());
    }

    public final boolean isValid(int cell) {
        return cell >= 0 && cell < values.size();
    }

    private int valueAt(int cell) {
        return ((Number) values.get(cell)).intValue();
    }

    /** Every cell holds its solution digit. */
    @Override
    public boolean isComplete() {
        return values.equals(solution);
    }

    @Override
    public boolean isSolved() {
        return isComplete();
    }

    /** Moves the selection (a null clears it); the moves count stays. */
    public final PuzzleState4 withSelection(Integer cell) {
        if (Objects.equals(cell, selectedIndex)) {
            return this;
        }
        return copy(this, null, cell, 0, null, 2 | 16 | 32);
    }

    public final PuzzleState4 withSelection(int cell) {
        return withSelection(Integer.valueOf(cell));
    }

    /** The cage sudoku's name for selecting a cell. */
    public final PuzzleState4 clearCell(int cell) {
        return withSelection(cell);
    }

    public final PuzzleState4 select(int cell) {
        return withSelection(cell);
    }

    /**
     * Places a digit (0 clears) in a cell that is not given. The cell's notes go, and a placed
     * digit is struck from the notes of its row, column and box.
     */
    public final PuzzleState4 placeDigit(int cell, int digit) {
        if (isGiven(cell) || valueAt(cell) == digit) {
            return this;
        }
        ArrayList nextValues = new ArrayList(values);
        nextValues.set(cell, digit);
        ArrayList nextNotes = new ArrayList(notes);
        if (digit != 0) {
            nextNotes.set(cell, 0);
            int bit = 1 << (digit - 1);
            for (int peer : peersOf(cell)) {
                nextNotes.set(peer, ((Number) nextNotes.get(peer)).intValue() & ~bit);
            }
        }
        return make(moves + 1, givens, Collections.unmodifiableList(nextValues), solution, selectedIndex,
                Collections.unmodifiableList(nextNotes));
    }

    public PuzzleState4 withValue(int cell, int digit) {
        return placeDigit(cell, digit);
    }

    /** Turns a pencil note on or off in an empty cell that is not given. */
    public PuzzleState4 toggleNote(int cell, int digit) {
        if (isGiven(cell) || valueAt(cell) != 0 || digit < 1 || digit > 9) {
            return this;
        }
        ArrayList nextNotes = new ArrayList(notes);
        nextNotes.set(cell, ((Number) notes.get(cell)).intValue() ^ (1 << (digit - 1)));
        return make(moves + 1, givens, values, solution, selectedIndex, Collections.unmodifiableList(nextNotes));
    }

    public final PuzzleState4 withNoteToggled(int cell, int digit) {
        return toggleNote(cell, digit);
    }

    /** The other cells of the cell's row, column and 3x3 box. */
    private static Set<Integer> peersOf(int cell) {
        int row = cell / 9;
        int col = cell % 9;
        int boxRow = row / 3 * 3;
        int boxCol = col / 3 * 3;
        LinkedHashSet<Integer> peers = new LinkedHashSet<>();
        for (int i = 0; i < 9; i++) {
            peers.add(row * 9 + i);
            peers.add(i * 9 + col);
            peers.add((boxRow + i / 3) * 9 + boxCol + i % 3);
        }
        peers.remove(cell);
        return peers;
    }

    /** Cells whose digit repeats in their row, column or box. */
    public final Set conflicts() {
        LinkedHashSet<Integer> clashes = new LinkedHashSet<>();
        for (int cell = 0; cell < values.size(); cell++) {
            int digit = valueAt(cell);
            if (digit == 0) {
                continue;
            }
            for (int peer : peersOf(cell)) {
                if (peer < values.size() && valueAt(peer) == digit) {
                    clashes.add(cell);
                    break;
                }
            }
        }
        return clashes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleState4)) {
            return false;
        }
        PuzzleState4 board = (PuzzleState4) other;
        return moves == board.moves && givens.equals(board.givens) && values.equals(board.values)
                && solution.equals(board.solution) && Objects.equals(selectedIndex, board.selectedIndex)
                && notes.equals(board.notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(givens, values, solution, selectedIndex, notes, moves);
    }

    @Override
    public String toString() {
        return "SudokuState(given=" + givens + ", values=" + values + ", solution=" + solution + ", selected="
                + selectedIndex + ", notes=" + notes + ", moves=" + moves + ")";
    }
}
