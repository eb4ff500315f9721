package unnamed;

/**
 * Whether a Mosaic board of regions can still be brought to one colour within a number of fills.
 * A fill gives a region a colour and absorbs the touching regions of that colour; it clears at most
 * one colour, so k colours need at least k - 1 fills, which cuts the search. The search stops after
 * a node budget; gaveUp then tells the answer is unknown.
 */
public final class LimitChecker extends Solver {
    private static final int BUDGET = 200_000;

    public final int colours;
    public boolean gaveUp;
    private int nodes;

    public LimitChecker(int colours) {
        this.colours = colours;
    }

    /** True when some sequence of at most fillsLeft fills leaves one colour. */
    public final boolean canFinish(BitBoard board, int fillsLeft) {
        this.gaveUp = false;
        this.nodes = 0;
        return search(board, fillsLeft);
    }

    private boolean search(BitBoard board, int fillsLeft) {
        int colourCount = board.countCells();
        if (colourCount <= 1) {
            return true;
        }
        if (colourCount - 1 > fillsLeft) {
            return false;
        }
        if (++this.nodes > BUDGET) {
            this.gaveUp = true;
            return false;
        }
        for (long regions = board.cells; regions != 0; regions &= regions - 1) {
            int region = Long.numberOfTrailingZeros(regions);
            for (int colour = 0; colour < this.colours; colour++) {
                // Only a colour some touching region has merges anything.
                if (colour == board.groups[region] || board.maskOf(region, colour) == 0L) {
                    continue;
                }
                if (search(board.merge(region, colour), fillsLeft - 1)) {
                    return true;
                }
                if (this.gaveUp) {
                    return false;
                }
            }
        }
        return false;
    }
}
