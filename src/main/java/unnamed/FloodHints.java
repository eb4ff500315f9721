/*
 * Derives hint data for a colour-flood board from Solver join counts. maxJoinCount finds the best
 * join any cell can reach, isSafe uses that best to test whether some other best-joining colour
 * change could still finish, and explainMove turns a move's join count into a reason string.
 * swallowedCells reads a region's neighbour bitmask to list the cells a fill would take,
 * findMatchingStep wraps one region's cells in a FilterSpec, and applyMoves replays a prefix of a
 * saved trail onto a fresh state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Hint helpers for a flood-fill puzzle: picking moves, wording their reasons and finding the cells
 * a move swallows. Mosaic's hints (MosaicHints.explainSolvable, FillHints) and replays (MosaicPuzzle.analyse) use
 * them. Its region map and board are the build's RegionView and BitBoard (renamed here: Board names the Lamps board),
 * its Solver the LimitChecker.
 */
public abstract class FloodHints {

    /**
     * Names for colour indices 0 to 4; colourName falls back to a 1-based number past the end.
     */
    public static final List COLOUR_NAMES;

    static {
        ListUtils.of(new String[]{"finish", "count", "biggest-swallow", "centre", "keeps-in-limit"});
        COLOUR_NAMES = ListUtils.of(new String[]{"amber", "teal", "violet", "rose", "blue"});
    }

    /**
     * Returns false when the best join on the board is below 2, or when some region and colour
     * reaching that best join could still finish given cell - 1; otherwise true.
     */
    public static boolean isSafe(RegionView regions, BitBoard board, int colour, int cell, Solver rule) {
        int fills = maxJoinCount(rule, board, colour);
        if (fills >= 2) {
            int n = regions.regionCount;
            for (int i = 0; i < n; i++) {
                for (int other = 0; other < colour; other++) {
                    // Only colours below colour that differ from the region's own are tried, and
                    // canFinish is asked only for moves that tie the board-wide best.
                    if (other != ((int[]) regions.regionColours)[i]
                            && Solver.joinCount(board, i, other) == fills
                            && rule.canFinish(Solver.fill(board, i, other), cell - 1)) {
                        return false;
                    }
                }
            }
            return true;
        } else return false;
    }

    /**
     * joined is the join count for painting cell with other, and maxFills is the largest join
     * count over every colour below colour except the cell's own.
     */
    public static String explainMove(Solver rule, BitBoard board, int colour, int cell, int other) {
        int joined = Solver.joinCount(board, cell, other);
        IndexRange range = Ranges.until(0, colour);
        ArrayList target = new ArrayList();
        for (Object element : range) {
            if (((Number) element).intValue() != ((int[]) board.colours)[cell]) target.add(element);
        }
        Iterator iterator = target.iterator();
        // With colour 1 and the cell already colour 0 no candidate remains, so Errors.failEmpty is
        // called.
        if (!iterator.hasNext()) {
            Errors.failEmpty();
            return null;
        }
        int maxFills = Solver.joinCount(board, cell, ((Number) iterator.next()).intValue());
        while (iterator.hasNext()) {
            int fills = Solver.joinCount(board, cell, ((Number) iterator.next()).intValue());
            if (maxFills < fills) maxFills = fills;
        }
        // joined 1 with maxFills 1 names the colour; joined 3 with maxFills 3 gives the
        // most-neighbours text; joined 0, or below maxFills, gives the limit reason.
        if (joined > 0 && joined == maxFills && joined == 1) {
            return Strings.concat("it joins the ", colourName(other), " area beside it");
        } else return joined > 0 && joined == maxFills ? "it joins the most neighbours" : "that colour keeps you in the limit";
    }

    /**
     * Finds the first cell whose region index equals colour and builds a FilterSpec at that cell,
     * carrying that region's cell set.
     */
    public static FilterSpec findMatchingStep(RegionView regions, String name, int colour, int score, Set neighbours, Set swallowed, String domain, String novelty) {
        IndexRange range = ListUtils.indices((List) regions.cells);
        for (Object element : range) {
            int index = ((Number) element).intValue();
            if (((int[]) regions.regionOfCell)[index] == colour) {
                Set regionCells = regions.cellsOfRegion(colour);
                return new FilterSpec(name, index, score, neighbours, swallowed, regionCells, domain, novelty, null, 0, 768);
            }
        }
        // Reached only when no cell belongs to region colour.
        Errors.failNotFound("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Singular only for exactly 1, so 0 gives "0 fills".
     */
    public static String fillCountText(int count) {
        return count == 1 ? "1 fill" : count + " fills";
    }

    /**
     * For each cell takes the largest joinCount against colours 0 to colour - 1 other than the
     * cell's own, and returns the maximum over all cells; a cell with no other colour counts as 0.
     */
    public static int maxJoinCount(Solver rule, BitBoard board, int colour) {
        int n = board.size;
        int[] cells = (int[]) board.colours;
        IndexIterator range = (IndexIterator) Ranges.until(0, n).iterator();
        // An empty board calls Errors.failEmpty rather than yielding a best of 0.
        if (!range.hasMore) {
            Errors.failEmpty();
            return 0;
        }
        // The first cell seeds best, and the loop below folds in the rest with the same per-cell
        // maximum.
        int firstCell = range.nextInt();
        Iterator iterator = Ranges.until(0, colour).iterator();
        ArrayList candidates = new ArrayList();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Number) element).intValue() != cells[firstCell]) candidates.add(element);
        }
        iterator = candidates.iterator();
        Integer bestCount = null;
        if (iterator.hasNext()) {
            Object bestValue = Solver.joinCount(board, firstCell, ((Number) iterator.next()).intValue());
            while (iterator.hasNext()) {
                Object value = Solver.joinCount(board, firstCell, ((Number) iterator.next()).intValue());
                // Boxed Integers are compared, so ties keep the earlier value.
                if (((Comparable) bestValue).compareTo(value) < 0) bestValue = value;
            }
            bestCount = (Integer) bestValue;
        }
        int best = bestCount != null ? (int) bestCount : 0;
        // the remaining cells are scanned the same way
        while (range.hasMore) {
            int nextCell = range.nextInt();
            Iterator colourIterator = Ranges.until(0, colour).iterator();
            ArrayList others = new ArrayList();
            while (colourIterator.hasNext()) {
                Object element = colourIterator.next();
                if (((Number) element).intValue() != cells[nextCell]) others.add(element);
            }
            Iterator otherIterator = others.iterator();
            Integer maxJoin = null;
            if (otherIterator.hasNext()) {
                Object largest = Solver.joinCount(board, nextCell, ((Number) otherIterator.next()).intValue());
                while (otherIterator.hasNext()) {
                    Object value = Solver.joinCount(board, nextCell, ((Number) otherIterator.next()).intValue());
                    if (((Comparable) largest).compareTo(value) < 0) largest = value;
                }
                maxJoin = (Integer) largest;
            }
            int val = maxJoin != null ? (int) maxJoin : 0;
            if (best < val) best = val;
        }
        return best;
    }

    /**
     * Index 2 gives "violet"; index 7 or -1 gives the numbered form, "colour 8" or "colour 0".
     */
    public static String colourName(int index) {
        return (index < 0 || index >= COLOUR_NAMES.size()) ? Strings.concatNumber("colour ", index + 1) : (String) COLOUR_NAMES.get(index);
    }

    public static MosaicState applyMoves(MosaicState state, int width) {
        List trail = state.trail;
        // The state must be consistent: start and cells equal in size, and the trail as long as
        // moves; otherwise null.
        if (state.start.size() != state.cells.size() || trail.size() != state.moves) return null;
        MosaicState result = new MosaicState(state.width, state.height, state.colours, state.limit, state.start);
        for (Number move : (List<Number>) IterableUtils.take(trail, width)) {
            // Move 19 gives withCell(2, 3); only the first width moves are replayed.
            int moveVal = move.intValue();
            // each move packs two coordinates in base 8
            result = result.withCell(moveVal / 8, moveVal % 8);
        }
        return result;
    }

    /**
     * Collects neighbour regions of region colour whose colour is target, then returns every cell
     * lying in one of them.
     */
    public static Set swallowedCells(RegionView regions, int colour, int target) {
        long remaining = ((long[]) regions.neighbourMasks)[colour];
        long covered = 0L;
        while (remaining != 0L) {
            int c = Long.numberOfTrailingZeros(remaining);
            // Clears the lowest set bit, so the loop runs once per neighbour: mask 0b1010 visits
            // regions 1 and 3.
            remaining &= remaining - 1L;
            if (((int[]) regions.regionColours)[c] == target) covered |= (1L << c);
        }
        IndexRange range = ListUtils.indices((List) regions.cells);
        ArrayList result = new ArrayList();
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int cell = ((Number) element).intValue();
            // covered holds one bit per region index, so region indices 0 to 63 fit in the long.
            if (((covered >> ((int[]) regions.regionOfCell)[cell]) & 1L) != 0L) result.add(element);
        }
        return IterableUtils.toSet(result);
    }

}
