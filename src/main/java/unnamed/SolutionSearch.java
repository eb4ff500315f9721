/*
 * Counts solutions of a CoverProblem by depth-first search, choosing one option from each row in
 * turn and stopping at two solutions or when the node budget runs out. Rows are sorted with
 * DelegatingComparator and their option lists reordered to match. suffixMasks then gives, for each
 * depth, the union of option masks still reachable. search sets usedMask and columnMask before
 * recursing and clears them afterwards, and canExtend uses suffixMasks to prune. The first
 * complete solution's usedMask is kept in solutionMask.
 */
package unnamed;

import java.util.List;

public final class SolutionSearch {
    public final CoverProblem problem;
    public final boolean allowOverlap;
    public final List rowOrder;
    public final int[][] rowColumns;
    public final long[] suffixMasks;
    public final long[] columnMask;
    public long usedMask;
    public int nodeCount;
    public int solutionCount;
    public boolean aborted;
    public boolean found;
    public long solutionMask;

    public SolutionSearch(CoverProblem problem, int[][] rows, boolean allowOverlap) {
        this.problem = problem;
        this.allowOverlap = allowOverlap;
        // rowOrder lists the original row indices in sorted order.
        this.rowOrder = CollectionUtils.M0(IntArrays.I0(rows), new DelegatingComparator(rows, (byte) 2));
        int length = rows.length;
        int[][] sorted = new int[length][];
        for (int i = 0; i < length; i++) {
            sorted[i] = rows[((Number) this.rowOrder.get(i)).intValue()];
        }
        this.rowColumns = sorted;
        // The extra entry stays 0, so both the last row's union and the full-depth check can read
        // index rows.length.
        this.suffixMasks = new long[rows.length + 1];
        this.columnMask = new long[SlotKind.ALL.a()];
        // suffixMasks[i] holds every option mask reachable from row i onwards.
        int i = rows.length - 1;
        if (i >= 0) {
            while (true) {
                int previous = i - 1;
                // For example, with two rows whose options have masks {1, 2} and {4}:
                // suffixMasks[2] = 0, [1] = 4 and [0] = 7.
                long mask = suffixMasks[i + 1];
                for (int col : rowColumns[i]) {
                    mask |= this.problem.masks[col];
                }
                suffixMasks[i] = mask;
                if (previous < 0) {
                    break;
                }
                i = previous;
            }
        }
    }

    // Stops once two solutions are seen or the node budget is spent.
    public final void search(int depth) {
        if (solutionCount < 2 && !aborted) {
            // The count is compared before it increments, so the 400002nd call is the one that
            // aborts.
            if (nodeCount++ > 400000) {
                aborted = true;
                return;
            }
            int[][] rowColumns = this.rowColumns;
            int length = rowColumns.length;
            long[] suffixMasks = this.suffixMasks;
            if (depth != length) {
                for (int col : rowColumns[depth]) {
                    CoverProblem problem = this.problem;
                    long mask = problem.masks[col];
                    int slot = problem.slots[col];
                    // usedMask holds this option's bits only while it is being tried and is
                    // cleared afterwards whatever the outcome.
                    long covered = usedMask |= mask;
                    long[] masks = problem.forbidden[col];
                    int maskCount = masks.length;
                    int k = 0;
                    while (true) {
                        if (k >= maskCount) {
                            long bits = problem.conflicts[col];
                            long[] columns = this.columnMask;
                            // The option must not share conflict bits with what its slot already
                            // holds. columnMask[slot] is set only around the recursive call.
                            if ((bits & columns[slot]) == 0) {
                                int next = depth + 1;
                                // The branch is pruned unless canExtend passes with the options
                                // still reachable after this depth.
                                if (canExtend(suffixMasks[next])) {
                                    columns[slot] |= mask;
                                    search(next);
                                    columns[slot] &= ~mask;
                                }
                            }
                            break;
                        }
                        // The option is rejected as soon as some forbidden mask lies wholly inside
                        // covered. For example, 0b0110 inside 0b1110 rejects it.
                        if ((masks[k] & ~covered) == 0) {
                            break;
                        }
                        k++;
                    }
                    usedMask &= ~mask;
                    // Once the limit or abort is reached, the row's remaining options are skipped;
                    // usedMask has already been restored.
                    if (solutionCount >= 2 || aborted) {
                        return;
                    }
                }
                return;
            }
            // At full depth suffixMasks[length] is 0, so only the used bits themselves are
            // checked.
            if (canExtend(suffixMasks[depth])) {
                solutionCount++;
                if (!found) {
                    found = true;
                    // Later solutions only raise the count, and solutionMask keeps the first one.
                    solutionMask = usedMask;
                }
            }
        }
    }

    // Grows a region from the lowest used bit; every used bit must stay reachable.
    public final boolean canExtend(long mask) {
        // Without allowOverlap, or with nothing placed yet, every mask passes.
        if (allowOverlap) {
            long used = this.usedMask;
            if (used != 0) {
                long allowed = mask | used;
                // used & −used isolates the lowest set bit; for example, 0b10100 gives 0b00100.
                long closure = used & -used;
                while (true) {
                    // Each pass replaces closure with its neighbours limited to allowed bits,
                    // stopping when a pass returns the same set.
                    long step = problem.neighbors(closure) & allowed;
                    if (step == closure) {
                        break;
                    }
                    closure = step;
                }
                return (this.usedMask & ~closure) == 0;
            }
        }
        return true;
    }
}
