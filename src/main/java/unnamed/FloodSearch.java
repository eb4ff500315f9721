package unnamed;

/**
 * Iterative-deepening search for a shortest Mosaic finish over a board of regions (BitBoard: live regions in
 * cells, their colours in groups, touching regions in reach). search(board, 0, maxDepth) looks for at most maxDepth
 * fills that leave one colour; on success the fills are path[0..length), each region << 4 | colour. The search
 * counts nodes and stops (false) past the budget.
 */
public final class FloodSearch {
    public final int regionCount;
    public final int colours;
    public final int budget;
    public final LowerBound bound = new LowerBound();
    public final int[] path;
    public int length;
    public int nodes;

    public FloodSearch(int regionCount, int colours, int budget) {
        this.regionCount = regionCount;
        this.colours = colours;
        this.budget = budget;
        this.path = new int[Math.max(regionCount, 1)];
    }

    /** Whether the board can be finished within maxDepth fills, depth of them made so far. */
    public final boolean search(BitBoard board, int depth, int maxDepth) {
        if (board.countCells() <= 1) {
            this.length = depth;
            return true;
        }
        if (depth + this.bound.estimate(board, Integer.MAX_VALUE) > maxDepth) {
            return false;
        }
        if (++this.nodes > this.budget) {
            return false;
        }
        for (long live = board.cells; live != 0; live &= live - 1) {
            int region = Long.numberOfTrailingZeros(live);
            for (int colour = 0; colour < this.colours; colour++) {
                // A fill that merges nothing only wastes a move.
                if (colour == board.groups[region] || board.maskOf(region, colour) == 0L) {
                    continue;
                }
                this.path[depth] = region << 4 | colour;
                if (search(board.merge(region, colour), depth + 1, maxDepth)) {
                    return true;
                }
                if (this.nodes > this.budget) {
                    return false;
                }
            }
        }
        return false;
    }
}
