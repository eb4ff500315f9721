package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A Tents board: size x size cells; trees and solution one Boolean per cell; row and column clues
 * (tents per line); cells the player's marks (0 empty, 1 tent, 2 grass); moves the count.
 */
public final class TentsBoard implements PuzzleState {
    public final int size;
    public final List trees;
    public final List rowClues;
    public final List columnClues;
    public final List solution;
    public final List cells;
    public final int moves;
    /** Other names the callers read: flags and fixed = trees, rowCounts/colCounts = the clues, values = cells. */
    public final List flags;
    public final List fixed;
    public final List rowCounts;
    public final List colCounts;
    public final List values;
    /** cells and the column clues under the tents tutorial's names (marks = counts = cells). */
    public final List marks;
    public final List counts;
    public final List columnCounts;

    private TentsBoard(int moves, int size, List trees, List rowClues, List columnClues, List solution, List cells) {
        this.size = size;
        this.trees = trees;
        this.rowClues = rowClues;
        this.columnClues = columnClues;
        this.solution = solution;
        this.cells = cells;
        this.moves = moves;
        this.flags = trees;
        this.fixed = trees;
        this.rowCounts = rowClues;
        this.colCounts = columnClues;
        this.values = cells;
        this.marks = cells;
        this.counts = cells;
        this.columnCounts = columnClues;
    }

    /** Kotlin's defaults form: mask bit 32 starts with every cell empty, 64 starts moves at 0. */
    public TentsBoard(int size, List trees, List rowClues, List columnClues, List solution, List cells, int mask) {
        this(0, size, trees, rowClues, columnClues, solution,
                (mask & 32) != 0 ? new ArrayList(java.util.Collections.nCopies(size * size, 0)) : cells);
    }

    /** The decoder's form: bits 1-16 (size, trees, clues, solution) required; bit 32 cells (all empty when absent), 64 moves. */
    public TentsBoard(int mask, int size, List trees, List rowClues, List columnClues, List solution, List cells, int moves) {
        this((mask & 64) != 0 ? moves : 0, size, trees, rowClues, columnClues, solution,
                (mask & 32) != 0 ? cells : new ArrayList(java.util.Collections.nCopies(size * size, 0)));
        if ((mask & 31) != 31) {
            SharedUtilsKt.throwMissingFields(mask, 31, PuzzleSubstate32Serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /** The board with new marks, counted as one move. */
    public final TentsBoard withCells(List next) {
        return new TentsBoard(moves + 1, size, trees, rowClues, columnClues, solution, next);
    }

    /** The board with one cell set (0 empty, 1 tent, 2 grass), counted as a move; the same board when unchanged. */
    public final TentsBoard withValue(int cell, int value) {
        if (((Number) cells.get(cell)).intValue() == value) {
            return this;
        }
        ArrayList next = new ArrayList(cells);
        next.set(cell, value);
        return new TentsBoard(moves + 1, size, trees, rowClues, columnClues, solution, next);
    }

    /** A copy of cells (0 empty, 1 tent, 2 grass). */
    public final java.util.ArrayList cellValues() {
        return new java.util.ArrayList(cells);
    }

    /** A tap: a tent comes off, anything else becomes a tent; trees stay. */
    public final TentsBoard toggleTent(int cell) {
        if (isTree(cell)) {
            return this;
        }
        return withValue(cell, isTent(cell) ? 0 : 1);
    }

    /** A drag: the empty squares of cells (not trees) become grass, as one move; the same board when none does. */
    public final TentsBoard withGrass(java.util.Set cells) {
        ArrayList next = new ArrayList(this.cells);
        boolean changed = false;
        for (Object item : cells) {
            int cell = ((Number) item).intValue();
            if (cell >= 0 && cell < next.size() && !isTree(cell) && ((Number) next.get(cell)).intValue() == 0) {
                next.set(cell, 2);
                changed = true;
            }
        }
        return changed ? withCells(next) : this;
    }

    @Override
    public int getMoves() {
        return moves;
    }

    private boolean isTree(int cell) {
        return Boolean.TRUE.equals(trees.get(cell));
    }

    private boolean isTent(int cell) {
        return ((Number) cells.get(cell)).intValue() == 1;
    }

    public final int tentsInRow(int row) {
        int count = 0;
        for (int column = 0; column < size; column++) {
            if (isTent(row * size + column)) {
                count++;
            }
        }
        return count;
    }

    public final int tentsInColumn(int column) {
        int count = 0;
        for (int row = 0; row < size; row++) {
            if (isTent(row * size + column)) {
                count++;
            }
        }
        return count;
    }

    private int[] orthogonal(int cell) {
        int row = cell / size;
        int column = cell % size;
        int[] out = new int[4];
        int n = 0;
        if (row > 0) out[n++] = cell - size;
        if (row < size - 1) out[n++] = cell + size;
        if (column > 0) out[n++] = cell - 1;
        if (column < size - 1) out[n++] = cell + 1;
        return Arrays.copyOf(out, n);
    }

    private boolean touchesTent(int cell) {
        int row = cell / size;
        int column = cell % size;
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = column + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && c >= 0 && r < size && c < size && isTent(r * size + c)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean besideTree(int cell) {
        for (int other : orthogonal(cell)) {
            if (isTree(other)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The marks as shown: an empty square touching a tent shows as grass (2), the grass that follows from the tents
     * (so "touch" is the one technique the catalogue hides for tents; the others are the player's to find).
     */
    public final ArrayList cellsWithAutoGrass() {
        ArrayList shown = new ArrayList(cells.size());
        for (int cell = 0; cell < cells.size(); cell++) {
            int mark = ((Number) cells.get(cell)).intValue();
            if (mark == 0 && !isTree(cell)) {
                shown.add(touchesTent(cell) ? 2 : 0);
            } else {
                shown.add(mark);
            }
        }
        return shown;
    }

    /** Tents that break a rule: no tree beside them, touching another tent, or in an overfull row or column. */
    public final LinkedHashSet conflictingCells() {
        LinkedHashSet conflicts = new LinkedHashSet();
        for (int cell = 0; cell < cells.size(); cell++) {
            if (!isTent(cell)) {
                continue;
            }
            int row = cell / size;
            int column = cell % size;
            if (!besideTree(cell) || touchesTent(cell)
                    || tentsInRow(row) > ((Number) rowClues.get(row)).intValue()
                    || tentsInColumn(column) > ((Number) columnClues.get(column)).intValue()) {
                conflicts.add(cell);
            }
        }
        return conflicts;
    }

    /** Every line holds its count, no two tents touch, and each tent pairs with its own tree beside it. */
    @Override
    public final boolean isSolved() {
        for (int i = 0; i < size; i++) {
            if (tentsInRow(i) != ((Number) rowClues.get(i)).intValue()
                    || tentsInColumn(i) != ((Number) columnClues.get(i)).intValue()) {
                return false;
            }
        }
        ArrayList<Integer> tents = new ArrayList<>();
        int treeCount = 0;
        for (int cell = 0; cell < cells.size(); cell++) {
            if (isTent(cell)) {
                if (touchesTent(cell)) {
                    return false;
                }
                tents.add(cell);
            }
            if (isTree(cell)) {
                treeCount++;
            }
        }
        if (tents.size() != treeCount) {
            return false;
        }
        int[] treeOwner = new int[cells.size()];
        Arrays.fill(treeOwner, -1);
        for (int t = 0; t < tents.size(); t++) {
            if (!assign(t, tents, treeOwner, new boolean[cells.size()])) {
                return false;
            }
        }
        return true;
    }

    /** Augmenting-path step of the tent-tree matching. */
    private boolean assign(int tent, List<Integer> tents, int[] treeOwner, boolean[] seen) {
        for (int tree : orthogonal(tents.get(tent))) {
            if (!isTree(tree) || seen[tree]) {
                continue;
            }
            seen[tree] = true;
            if (treeOwner[tree] < 0 || assign(treeOwner[tree], tents, treeOwner, seen)) {
                treeOwner[tree] = tent;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TentsBoard)) {
            return false;
        }
        TentsBoard board = (TentsBoard) other;
        return size == board.size && moves == board.moves && trees.equals(board.trees) && rowClues.equals(board.rowClues)
                && columnClues.equals(board.columnClues) && solution.equals(board.solution) && cells.equals(board.cells);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(size, trees, rowClues, columnClues, solution, cells, moves);
    }
}
