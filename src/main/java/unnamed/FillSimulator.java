package unnamed;

/**
 * Tries a fill on a Mosaic region board for the fill practice (HintChecker): whether the board can still be
 * finished within the fills left once a region takes a colour (LimitChecker's search), whether that search gave up
 * (aborted: no verdict), and the centre measure (scorer).
 */
public final class FillSimulator {
    public final int colours;
    public final LimitChecker checker;
    public final Object scorer = new RegionScorer();
    public boolean aborted;

    public FillSimulator(int colours) {
        this.colours = colours;
        this.checker = new LimitChecker(colours);
    }

    /**
     * Fills region with colour as the next of left fills: true when the board can then be finished with the
     * left - 1 fills after it (a board left in one colour is finished).
     */
    public final boolean apply(BitBoard board, int region, int colour, int left) {
        this.aborted = false;
        if (left < 1) {
            return false;
        }
        boolean fits = this.checker.canFinish(board.merge(region, colour), left - 1);
        this.aborted = this.checker.gaveUp;
        return fits;
    }
}
