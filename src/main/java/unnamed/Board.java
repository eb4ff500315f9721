package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A parsed, immutable square grid.
 *
 * size is the side length N; cells is the board string of length N*N in row-major order,
 * where '.' marks an empty cell and '0' to '4' a digit.
 */
public final class Board {
    public final int size;
    public final String cells;

    /**
     * For each index, the digit in that cell, or -1 when it holds none.
     */
    public final int[] values;

    /**
     * Indices of the cells that hold a digit, ascending.
     */
    public final int[] digitCells;


    public Board(String cells, int size) {
        // A null cells string throws NullPointerException here, before any field is assigned.
        cells.getClass();
        this.size = size;
        this.cells = cells;

        // cells must hold at least size*size characters, or charAt throws. Characters past that
        // are ignored. With size 0 every array is empty.
        boolean[] empty = new boolean[this.size * this.size];
        for (int i = 0; i < empty.length; i++) {
            empty[i] = this.cells.charAt(i) == '.';
        }
        // empty must be assigned before the neighbors, emptyNear and emptyCells passes, which read
        // this.empty.
        this.empty = empty;

        int[][] neighbors = new int[this.size * this.size][];
        for (int i = 0; i < neighbors.length; i++) {
            // Only empty cells trace rays. Digit cells and any other character get a zero-length
            // array.
            int[] result = this.empty[i]
                    ? CollectionUtils.toIntArray(TsumegoSolver.traceRays(this.size, i, this.cells))
                    : new int[0];
            neighbors[i] = result;
        }
        this.neighbors = neighbors;

        int[] values = new int[this.size * this.size];
        for (int i = 0; i < values.length; i++) {
            int c = this.cells.charAt(i);
            // 48 to 52 are '0' to '4', so '3' (51) yields 3. Any other character, such as '7',
            // yields -1, and a cell like that counts as neither empty nor a digit.
            values[i] = (48 <= c && c < 53) ? c - 48 : -1;
        }
        this.values = values;

        // values must be filled before this pass and the digitNear pass, both of which read it.
        IndexRange digitRange = Ranges.span(0, this.size * this.size);
        ArrayList digitList = new ArrayList<>();
        Iterator digitIterator = digitRange.iterator();
        while (((IndexRangeIterator) digitIterator).hasMore) {
            Object cell = ((IndexRangeIterator) digitIterator).next();
            if (this.values[((Number) cell).intValue()] >= 0) {
                digitList.add(cell);
            }
        }
        int[] digitCells = CollectionUtils.toIntArray(digitList);
        this.digitCells = digitCells;


        // Each index's peers from Arrangements.peersOf are kept in their list order, filtered to
        // the empty cells.
        int[][] emptyNear = new int[this.size * this.size][];
        for (int index = 0; index < emptyNear.length; index++) {
            CellList list = Arrangements.peersOf(index, this.size);
            ArrayList nearList = new ArrayList<>();
            ListIterator iterator = list.listIterator(0);
            while (true) {
                ListIterator cellIterator = (ListIterator) iterator;
                if (!cellIterator.hasNext()) {
                    break;
                }
                Object cell = cellIterator.next();
                if (this.empty[((Number) cell).intValue()]) {
                    nearList.add(cell);
                }
            }
            int[] emptyNearResult = CollectionUtils.toIntArray(nearList);
            emptyNear[index] = emptyNearResult;
        }
        this.emptyNear = emptyNear;

        IndexRange emptyRange = Ranges.span(0, this.size * this.size);
        ArrayList emptyList = new ArrayList<>();
        Iterator emptyIterator = emptyRange.iterator();
        while (((IndexRangeIterator) emptyIterator).hasMore) {
            Object cell = ((IndexRangeIterator) emptyIterator).next();
            if (this.empty[((Number) cell).intValue()]) {
                emptyList.add(cell);
            }
        }
        this.emptyCells = CollectionUtils.toIntArray(emptyList);

        // The same peer walk as emptyNear, filtered instead by values >= 0.
        int[][] digitNear = new int[this.size * this.size][];
        for (int index = 0; index < digitNear.length; index++) {
            CellList list = Arrangements.peersOf(index, this.size);
            ArrayList nearList = new ArrayList<>();
            ListIterator iterator = list.listIterator(0);
            while (true) {
                ListIterator cellIterator = (ListIterator) iterator;
                if (!cellIterator.hasNext()) {
                    break;
                }
                Object cell = cellIterator.next();
                if (this.values[((Number) cell).intValue()] >= 0) {
                    nearList.add(cell);
                }
            }
            int[] digitNearResult = CollectionUtils.toIntArray(nearList);
            digitNear[index] = digitNearResult;
        }
        this.digitNear = digitNear;
        this.targets = this.values;
        this.playable = this.empty;
        this.stones = this.empty;
        this.clueCells = this.digitCells;
        this.groupIds = this.digitCells;
        this.candidates = this.emptyCells;
        this.clueNeighbors = this.emptyNear;
        this.groupOf = this.emptyNear;
        this.adjacency = this.neighbors;
        this.cellClues = this.digitNear;
        this.open = this.empty;
        this.counts = this.values;
        this.adjacent = this.emptyNear;
    }


    /**
     * For each index, whether that cell is empty ('.').
     */
    public final boolean[] empty;

    /**
     * For each empty cell, the cells that [Tables#traceRays] finds from it; other cells get an empty array.
     */
    public final int[][] neighbors;

    /**
     * Indices of the empty cells, ascending.
     */
    public final int[] emptyCells;


    /**
     * For each index, the empty cells among its peers.
     */
    public final int[][] emptyNear;

    /**
     * For each index, the cells holding a digit among its peers.
     */
    public final int[][] digitNear;

    /**
     * The lamps solver's names (TsumegoSolver, HintSolver2): targets = values, playable = stones = empty, clueCells =
     * groupIds = digitCells, candidates = emptyCells, clueNeighbors = groupOf = emptyNear, adjacency = neighbors.
     */
    public final int[] targets;
    public final boolean[] playable;
    public final boolean[] stones;
    public final int[] clueCells;
    public final int[] groupIds;
    public final int[] candidates;
    public final int[][] clueNeighbors;
    public final int[][] groupOf;
    public final int[][] adjacency;
    /** = digitNear: the clues beside each cell (the probe dirties them). */
    public final int[][] cellClues;
    /** The lamps hints' names (LampHints): open = empty, counts = values, adjacent = emptyNear. */
    public final boolean[] open;
    public final int[] counts;
    public final int[][] adjacent;
}
