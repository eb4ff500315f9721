package unnamed;

/**
 * The Mosaic search's lower bound on the fills still needed: a fill wipes out at most one colour, so a board of k
 * colours needs at least k - 1 fills.
 */
public final class LowerBound {
    /** The bound for the board, or limit when it is larger (the search needs no more than that). */
    public final int estimate(BitBoard board, int limit) {
        int needed = Math.max(board.countCells() - 1, 0);
        return Math.min(needed, limit);
    }
}
