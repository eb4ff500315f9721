package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Searches for a set of candidates with disjoint cell masks whose weights sum to at least the
 * target. Cells are the bits of a long, so every cell index must be below 64.
 */
public final class BitmaskSearch {

    public final ArrayList candidates;
    public final int maxNodes;
    public final int[] maxWeights;
    public final HashMap failedStates;
    public final ArrayList[] bucketsByLowestBit;
    public int nodesVisited;
    public boolean aborted;

    public BitmaskSearch(ArrayList candidates, int cellCount, int maxNodes) {
        this.candidates = candidates;
        this.maxNodes = maxNodes;
        ArrayList[] buckets = new ArrayList[cellCount];
        for (int i = 0; i < cellCount; i++) buckets[i] = new ArrayList();
        this.bucketsByLowestBit = buckets;
        this.maxWeights = new int[cellCount];
        this.failedStates = new HashMap();
        SizeComparator sortKey = new SizeComparator((byte) 13);
        for (BitmaskCandidate candidate :
            (List<BitmaskCandidate>) rs.M0(this.candidates, new SelectorComparator(sortKey, (byte) 0))) {
            long mask = candidate.mask;
            int[] cells = candidate.cells;
            // A zero mask or a lowest bit at or above cellCount would index past the buckets. Each
            // bucket keeps the sorted order, which is the order search tries candidates.
            ArrayList bucket = this.bucketsByLowestBit[Long.numberOfTrailingZeros(mask)];
            bucket.add(candidate);
            // Best share of a candidate's weight per cell, scaled by 420 to stay integral
            for (int c : cells) {
                // 420 divides evenly by 1 through 7, so shares for up to seven cells stay exact.
                // For example, weight 6 over 3 cells gives 840.
                this.maxWeights[c] = Math.max(this.maxWeights[c], candidate.weight() * 420 / cells.length);
            }
        }
    }

    /**
     * Gives RoadSolution when a cover is found, Stuck when the node budget ran out, and
     * SolvedState.INSTANCE when the search ran to the end without success.
     */
    public final SolveResult solve(int total, long all) {
        ArrayList chosen = new ArrayList();
        if (search(all, total, chosen)) return new RoadSolution(chosen);
        return aborted ? Stuck.INSTANCE : SolvedState.INSTANCE;
    }

    public final boolean search(long remaining, int remainingWeight, ArrayList chosen) {
        // Overshooting the target counts as success.
        if (remainingWeight <= 0) return true;

        // Upper bound on the weight the remaining cells can still cover
        int maxAchievable = 0;
        long rem = remaining;
        while (rem != 0) {
            int bit = Long.numberOfTrailingZeros(rem);
            rem &= rem - 1;
            maxAchievable += maxWeights[bit];
        }
        // Both sides use the same scale of 420.
        if (maxAchievable < remainingWeight * 420) return false;

        // Skip cell sets already known to fail for this weight or less
        Long stateKey = Long.valueOf(remaining);
        Integer failedWeight = (Integer) failedStates.get(stateKey);
        // A cell set that failed at a weight also fails at any higher weight. A stored value is
        // only overwritten after a lower weight fails, so it never rises.
        if (remainingWeight >= (failedWeight != null ? failedWeight.intValue() : Integer.MAX_VALUE)) return false;

        // Counted only after the cheap prunes. Once the budget is exceeded, every frame unwinds
        // with false.
        if (++nodesVisited > maxNodes) { aborted = true; return false; }

        int bit = Long.numberOfTrailingZeros(remaining);
        for (Object entry : bucketsByLowestBit[bit]) {
            BitmaskCandidate candidate = (BitmaskCandidate) entry;
            long m = candidate.mask;
            // The candidate fits only if all its cells are still uncovered.
            if ((m & remaining) == m) {
                chosen.add(candidate);
                if (search(remaining ^ m, remainingWeight - candidate.weight(), chosen))
                    return true;
                chosen.remove(chosen.size() - 1);
                // An aborted subtree proves nothing, so return before anything is recorded as
                // failed.
                if (aborted) return false;
            }
        }

        // Leave the lowest cell uncovered and try the rest
        if (search(remaining & ~(1L << bit), remainingWeight, chosen)) return true;
        if (aborted) return false;

        // Reached only after every branch was fully explored.
        failedStates.put(stateKey, Integer.valueOf(remainingWeight));
        return false;
    }
}
