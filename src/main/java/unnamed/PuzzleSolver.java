/*
 * Solves a region-filling grid puzzle by backtracking. For each region it first keeps only the
 * placements that cover every cell flagged in the given boolean array and avoid a given cell set,
 * then visits regions in an order sorted by ListOrder. The search marks cells in used and
 * usedPlacement arrays shared by all recursion levels, prunes each placement with two local
 * checks, and clears the marks after each try. It stops at the first full assignment or when a
 * step budget runs out. The class also holds the technique names, a helper intersecting candidate
 * cells, a mistake-hint builder and a number-to-word helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class PuzzleSolver {

    public static final int baseIndex = 0;

    /** The hint techniques, easiest first (the hint tries them in this order; fallback last). */
    public static final List techniques;

    static {
        techniques = ListFactory.listOf(
                new String[]{"whole-region", "overlap", "avoid-2x2", "letter-clash", "neighbour", "what-if", "fallback"});
    }

    /** Cells of the first candidate that every one of the given candidates contains. */
    public static List intersectCandidates(List candidates) {
        // Empty input returns the shared empty list instead of a new one.
        if (candidates.isEmpty()) return EmptyListHolder.INSTANCE;
        Iterable firstCells = ((Placement) candidates.get(0)).cells;
        ArrayList common = new ArrayList<>();
        // A cell of the first candidate is kept only if every candidate, the first included, lists
        // it; e.g. candidates {1,2,3} and {2,3,4} give [2,3], in the first candidate's order.
        nextCell:
        for (Object cell : firstCells) {
            int cellIndex = ((Number) cell).intValue();
            if (!candidates.isEmpty()) {
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    if (!((Placement) iterator.next()).cells.contains(cellIndex)) {
                        continue nextCell;
                    }
                }
            }
            common.add(cell);
        }
        return common;
    }

    /** A "mistake" hint pointing at the given cell. */
    public static final Hint mistakeHint(int cell, String unmarkLine, Collection allCells) {
        // The cell is passed both as a one-element list and as a one-element set, and the detail
        // text is unmarkLine followed by a fixed sentence.
        return new Hint("mistake", (List) null, ListFactory.singletonList(Integer.valueOf(cell)),
                RectUtils.setOf(Integer.valueOf(cell)), IterableUtils.toSet((Iterable) allCells),
                "Check this square.", unmarkLine.concat(" Tap it to clear it."), 2);
    }

    /**
     * Returns Solved with the set of filled cells, GaveUp when the step budget ran out first, or
     * NoSolution; forbidden is indexed by cell and must cover every cell index listed in
     * regionCells.
     */
    public static SolveResult solve(PuzzleGrid puzzle, boolean[] forbidden, Set seedCounted) {
        int size = puzzle.cellCount;
        int count = puzzle.regionCount;

        // The range runs over region indices 0 to regionCount - 1, so candidatesPerWord holds one
        // list per region in index order.
        IndexRange cellRange = RangeUtils.range(0, count);
        ArrayList candidatesPerWord = new ArrayList<>(SizeUtils.sizeOrDefault(cellRange, 10));
        Iterator rangeIt = cellRange.iterator();
        while (rangeIt.hasNext()) {
            int index = ((IndexRangeIterator) rangeIt).nextInt();
            Iterable seedIterable = (Iterable) puzzle.regionCells.get(index);
            List seedFilled = new ArrayList();
            Iterator seedIt = seedIterable.iterator();
            while (seedIt.hasNext()) {
                Object seedObj = seedIt.next();
                int s = ((Number) seedObj).intValue();
                // Cells of this region flagged true in forbidden must all be covered by any
                // placement kept for the region.
                if (forbidden[s]) {
                    seedFilled.add(seedObj);
                }
            }
            Iterable candidateIterable = (Iterable) puzzle.regionPlacements.get(index);
            List valid = new ArrayList();
            Iterator candIt = candidateIterable.iterator();
            while (candIt.hasNext()) {
                Object candObj = candIt.next();
                Placement candidate = (Placement) candObj;
                // A placement survives only if it covers all those cells and touches no cell in
                // seedCounted; e.g. with flagged cell 5 and seedCounted {9}, cells {4,5,6,7} pass,
                // {5,6,7,9} fail on 9, and {1,2,3,4} fail for missing 5.
                if (candidate.cells.containsAll(seedFilled)) {
                    boolean conflicts = false;
                    Iterator cellIt = candidate.cells.iterator();
                    while (cellIt.hasNext()) {
                        Object cellObj = cellIt.next();
                        if (seedCounted.contains((Object) ((Number) cellObj).intValue())) {
                            conflicts = true;
                            break;
                        }
                    }
                    if (!conflicts) {
                        valid.add(candObj);
                    }
                }
            }
            candidatesPerWord.add(valid);
        }

        // A word without any candidate leaves no solution.
        for (Object list : candidatesPerWord) {
            if (((Collection) list).isEmpty()) {
                return NoSolution.INSTANCE;
            }
        }

        // Region indices are sorted by ListOrder over their candidate lists; backtrack reads
        // candidatesPerWord through this order, so depth d handles region order.get(d).
        List order = IterableUtils.sortedWith(RangeUtils.range(0, count), new ListOrder(candidatesPerWord, (byte) 1));

        // Both arrays are indexed by cell and shared by every recursion level, so each placement
        // must be undone before the next is tried.
        boolean[] used = new boolean[size];
        Tetromino[] usedPlamcent = new Tetromino[size];
        SolutionCounter counter = new SolutionCounter();
        TimeoutFlag timeout = new TimeoutFlag();
        SolutionHolder solutionHolder = new SolutionHolder();

        // Results come back through solutionHolder and timeout rather than a return value.
        backtrack(solutionHolder, timeout, counter, order, size, candidatesPerWord, used, usedPlamcent, puzzle, 0);
        Set solution = (Set) solutionHolder.solution;

        // The solution is checked before the timeout flag, so a found solution is always reported
        // as Solved.
        if (solution != null) {
            return new Solved(solution);
        } else if (timeout.timedOut) {
            return GaveUp.INSTANCE;
        } else {
            return NoSolution.INSTANCE;
        }
    }

    /**
     * Depth-first search in which depth counts the regions already placed; each call tries the
     * candidates of region order.get(depth) one at a time, checks them, recurses, then clears
     * their cells again.
     */
    public static final void backtrack(SolutionHolder holder, TimeoutFlag timeout, SolutionCounter solutionCounter,
                          List order, int size, ArrayList candidatesPerWord, boolean[] used,
                          Tetromino[] usedPlacement, PuzzleGrid puzzle, int depth) {
        // Once any branch has found a solution or timed out, every pending call unwinds without
        // further work.
        if (holder.solution != null || timeout.timedOut) {
            return;
        }
        // Every call costs one step, rejected and leaf calls included; the flag is set once the
        // counter read before incrementing exceeds 400000.
        if (solutionCounter.steps++ > 400000) {
            timeout.timedOut = true;
            return;
        }
        // All regions are placed here; the filled cells are copied into a new set because the undo
        // loops clear used while the recursion unwinds.
        if (depth == order.size()) {
            IndexRange indices = RangeUtils.range(0, size);
            List filledIndices = new ArrayList();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int idx = ((Number) obj).intValue();
                if (used[idx]) {
                    filledIndices.add(obj);
                }
            }
            holder.solution = IterableUtils.toSet(filledIndices);
            return;
        }
        List wordCandidates = (List) candidatesPerWord.get(((Number) order.get(depth)).intValue());
        Iterator it = wordCandidates.iterator();
        while (it.hasNext()) {
            Placement candidate = (Placement) it.next();
            List cells = candidate.cells;
            Tetromino placement = candidate.value;
            Iterator cellIt = cells.iterator();
            while (cellIt.hasNext()) {
                int cellIndex = ((Number) cellIt.next()).intValue();
                // Cells are marked before the checks so the checks see this candidate as filled.
                used[cellIndex] = true;
                usedPlacement[cellIndex] = placement;
            }
            // Breaking out of softCheck skips the recursion but still reaches the undo loop below,
            // so a rejected candidate's cells are cleared too.
            softCheck:
            {
                // Reject when some edge of a placed cell has no peers or only filled peers.
                if (!cells.isEmpty()) {
                    Iterator edgeCellIt = cells.iterator();
                    while (edgeCellIt.hasNext()) {
                        EdgeList edgeIds = puzzle.groupsOf(((Number) edgeCellIt.next()).intValue());
                        // A cell whose group list is empty has nothing to check.
                        if (edgeIds != null && edgeIds.isEmpty()) {
                            continue;
                        }
                        ListIterator listIterator = edgeIds.listIterator(0);
                        nextEdge:
                        while (listIterator.hasNext()) {
                            List peers = puzzle.cellsInGroup(((Number) listIterator.next()).intValue());
                            // A group with no cells rejects the candidate at once.
                            if (peers.isEmpty()) {
                                break softCheck;
                            }
                            Iterator peerIt = peers.iterator();
                            while (peerIt.hasNext()) {
                                // One unfilled peer is enough for this group to pass and move on
                                // to the next group.
                                if (!used[((Number) peerIt.next()).intValue()]) {
                                    continue nextEdge;
                                }
                            }
                            // Reached only when every peer of the group is filled, which rejects
                            // the candidate.
                            break softCheck;
                        }
                    }
                }
                // Reject when a filled neighbour outside the candidate has the same placement.
                if (!cells.isEmpty()) {
                    Iterator neighbourCellIt = cells.iterator();
                    nextCell:
                    while (neighbourCellIt.hasNext()) {
                        int ci = ((Number) neighbourCellIt.next()).intValue();
                        GridMath predicates = GridMath.INSTANCE;
                        EdgeList neighbourIds = GridMath.adjacentCells(ci, puzzle.width, puzzle.height);
                        if (neighbourIds != null && neighbourIds.isEmpty()) {
                            continue;
                        }
                        ListIterator nil = neighbourIds.listIterator(0);
                        int n;
                        do {
                            if (!nil.hasNext()) {
                                continue nextCell;
                            }
                            n = ((Number) nil.next()).intValue();
                        } while (cells.contains(n) || !used[n] || usedPlacement[n] != placement);
                        break softCheck;
                    }
                }
                backtrack(holder, timeout, solutionCounter, order, size, candidatesPerWord, used, usedPlacement, puzzle, depth + 1);

            } // end of softCheck block

            // Runs after both a rejection and a return from the recursion, restoring this
            // candidate's cells in both arrays.
            for (Object undoObject : cells) {
                int cellIndex = ((Number) undoObject).intValue();
                used[cellIndex] = false;
                usedPlacement[cellIndex] = (Tetromino) null;
            }
            // Checked only after the undo so the arrays are cleared even when the search stops
            // early.
            if (holder.solution != null || timeout.timedOut) {
                return;
            }
        }
    }

    /** A [count] in plain words, digits beyond the table. */
    public static String numberWord(int count) {
        // e.g. 0 gives "no" and 3 gives "three", while 7 and -1 fall back to "7" and "-1".
        List words = ListFactory.listOf(new String[]{"no", "one", "two", "three", "four"});
        return (count >= 0 && count < words.size()) ? (String) words.get(count) : String.valueOf(count);
    }
}
