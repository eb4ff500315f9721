package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The less-than board: a size x size latin square (each row and column holds 1 to size once), given
 * cells, the digits placed (0 for empty), the signs between neighbouring cells (links, each a
 * CellLink whose first cell holds the smaller digit), the solution, the selected cell and the moves
 * made.
 */
public final class PuzzleSubstate09 implements PuzzleState {
    public final int size;
    public final List givens;
    public final List cells;
    public final List values;
    public final List links;
    public final List solution;
    public final Integer selected;
    public final int moves;
    /** The cells of each row and of each column (the units the hint catalog walks). */
    public final List<List<Integer>> options;
    public final List<List<Integer>> labels;

    public PuzzleSubstate09(int size, List givens, List cells, List links, List solution, Integer selected, int moves) {
        givens.getClass();
        cells.getClass();
        links.getClass();
        solution.getClass();
        this.size = size;
        this.givens = givens;
        this.cells = cells;
        this.values = cells;
        this.links = links;
        this.solution = solution;
        this.selected = selected;
        this.moves = moves;
        ArrayList<List<Integer>> rows = new ArrayList<>(size);
        ArrayList<List<Integer>> columns = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ArrayList<Integer> row = new ArrayList<>(size);
            ArrayList<Integer> column = new ArrayList<>(size);
            for (int j = 0; j < size; j++) {
                row.add(i * size + j);
                column.add(j * size + i);
            }
            rows.add(Collections.unmodifiableList(row));
            columns.add(Collections.unmodifiableList(column));
        }
        this.options = Collections.unmodifiableList(rows);
        this.labels = Collections.unmodifiableList(columns);
    }

    /**
     * Kotlin's copy with defaults: mask bit 2 keeps the givens, 4 the digits, 32 the selection and 64
     * the moves (the size, signs and solution always stay).
     */
    public static PuzzleSubstate09 copyDefault(PuzzleSubstate09 state, List givens, List cells, Integer selected, int moves, int mask) {
        return new PuzzleSubstate09(state.size, (mask & 2) != 0 ? state.givens : givens, (mask & 4) != 0 ? state.cells : cells,
                state.links, state.solution, (mask & 32) != 0 ? state.selected : selected, (mask & 64) != 0 ? state.moves : moves);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    @Override
    public boolean isSolved() {
        return cells.equals(solution);
    }

    public final boolean isGiven(int cell) {
        return Boolean.TRUE.equals(givens.get(cell));
    }

    public final PuzzleSubstate09 withSelection(int cell) {
        if (selected != null && selected.intValue() == cell) {
            return this;
        }
        return new PuzzleSubstate09(size, givens, cells, links, solution, cell, moves);
    }

    /** The tutorial's name for selecting a cell. */
    public final PuzzleSubstate09 valueAt(int cell) {
        return withSelection(cell);
    }

    /** Writes a digit (0 clears) into a cell that is not given; one move. */
    public final PuzzleSubstate09 withCell(int cell, int digit) {
        if (isGiven(cell) || ((Number) cells.get(cell)).intValue() == digit) {
            return this;
        }
        ArrayList next = new ArrayList(cells);
        next.set(cell, digit);
        return new PuzzleSubstate09(size, givens, Collections.unmodifiableList(next), links, solution, selected, moves + 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleSubstate09)) {
            return false;
        }
        PuzzleSubstate09 board = (PuzzleSubstate09) other;
        return size == board.size && moves == board.moves && givens.equals(board.givens) && cells.equals(board.cells)
                && links.equals(board.links) && solution.equals(board.solution) && Objects.equals(selected, board.selected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, givens, cells, links, solution, selected, moves);
    }

    @Override
    public String toString() {
        return "LessThanState(size=" + size + ", givens=" + givens + ", cells=" + cells + ", links=" + links
                + ", solution=" + solution + ", selected=" + selected + ", moves=" + moves + ")";
    }
}
