package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The regions board as saved (RegionsStateSerializer): a size x size grid cut into regions (region
 * id per cell), given cells, the digits placed (0 for empty), the solution, the selected cell and
 * the moves made. Each region holds the digits 1 up to its size once each, and equal digits never
 * touch, not even at a corner.
 */
public final class PuzzleSubstate24 implements PuzzleState {
    /** Element codecs by descriptor slot (region, givens, cells, solution: int, boolean, int, int lists), made on first use. */
    public static final LazyRef[] childCodecs = {null, new LazyRef(() -> new ListCodec(IntSerializer.INSTANCE)),
            new LazyRef(() -> new ListCodec(BooleanSerializer.INSTANCE)), new LazyRef(() -> new ListCodec(IntSerializer.INSTANCE)),
            new LazyRef(() -> new ListCodec(IntSerializer.INSTANCE)), null, null};

    public final int size;
    public final List region;
    public final List regionList;
    public final List givens;
    public final List cells;
    public final List values;
    public final List solution;
    public final Integer selected;
    public final int moves;
    /** The cells of each region, by region id. */
    public final List<List<Integer>> groups;
    /** For each cell, the cells touching it (corners too), as int arrays. */
    public final List<int[]> neighbors;

    public PuzzleSubstate24(int size, List region, List givens, List cells, List solution, Integer selected, int moves) {
        region.getClass();
        givens.getClass();
        cells.getClass();
        solution.getClass();
        this.size = size;
        this.region = region;
        this.regionList = region;
        this.givens = givens;
        this.cells = cells;
        this.values = cells;
        this.solution = solution;
        this.selected = selected;
        this.moves = moves;
        int regionCount = 0;
        for (Object id : region) {
            regionCount = Math.max(regionCount, ((Number) id).intValue() + 1);
        }
        ArrayList<List<Integer>> groups = new ArrayList<>(regionCount);
        for (int i = 0; i < regionCount; i++) {
            groups.add(new ArrayList<>());
        }
        for (int cell = 0; cell < region.size(); cell++) {
            groups.get(((Number) region.get(cell)).intValue()).add(cell);
        }
        this.groups = groups;
        ArrayList<int[]> neighbors = new ArrayList<>(size * size);
        for (int cell = 0; cell < size * size; cell++) {
            int row = cell / size;
            int col = cell % size;
            ArrayList<Integer> around = new ArrayList<>(8);
            for (int dr = -1; dr <= 1; dr++) {
                for (int dc = -1; dc <= 1; dc++) {
                    int r = row + dr;
                    int c = col + dc;
                    if ((dr != 0 || dc != 0) && r >= 0 && r < size && c >= 0 && c < size) {
                        around.add(r * size + c);
                    }
                }
            }
            int[] touching = new int[around.size()];
            for (int i = 0; i < touching.length; i++) {
                touching[i] = around.get(i);
            }
            neighbors.add(touching);
        }
        this.neighbors = neighbors;
    }

    /** The decoder's form: bits 0-4 of seen flag size, region, givens, cells and solution (all required). */
    public PuzzleSubstate24(int seen, int size, List region, List givens, List cells, List solution, Integer selected, int moves) {
        this(checked(seen, size), region, givens, cells, solution, (seen & 32) != 0 ? selected : null,
                (seen & 64) != 0 ? moves : 0);
    }

    private static int checked(int seen, int size) {
        if ((seen & 31) != 31) {
            throw new IllegalArgumentException("RegionsState is missing fields (seen mask " + seen + ")");
        }
        return size;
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

    public final PuzzleSubstate24 withSelection(int cell) {
        if (selected != null && selected.intValue() == cell) {
            return this;
        }
        return new PuzzleSubstate24(size, region, givens, cells, solution, cell, moves);
    }

    /** The tutorial's name for selecting a cell. */
    public final PuzzleSubstate24 valueAt(int cell) {
        return withSelection(cell);
    }

    /** Writes a digit (0 clears) into a cell that is not given; one move. */
    public final PuzzleSubstate24 withCell(int cell, int digit) {
        if (isGiven(cell) || ((Number) cells.get(cell)).intValue() == digit) {
            return this;
        }
        ArrayList next = new ArrayList(cells);
        next.set(cell, digit);
        return new PuzzleSubstate24(size, region, givens, Collections.unmodifiableList(next), solution, selected, moves + 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleSubstate24)) {
            return false;
        }
        PuzzleSubstate24 board = (PuzzleSubstate24) other;
        return size == board.size && moves == board.moves && region.equals(board.region) && givens.equals(board.givens)
                && cells.equals(board.cells) && solution.equals(board.solution) && Objects.equals(selected, board.selected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, region, givens, cells, solution, selected, moves);
    }

    @Override
    public String toString() {
        return "RegionsState(size=" + size + ", region=" + region + ", givens=" + givens + ", cells=" + cells
                + ", solution=" + solution + ", selected=" + selected + ", moves=" + moves + ")";
    }
}
