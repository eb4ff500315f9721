package unnamed;

/**
 * The flood hints' rule (FloodHints): how many areas of a colour a fill of a region joins, the board after that fill
 * (BitBoard.merge), and whether a board can still be finished within some fills (canFinish; the LimitChecker).
 */
public abstract class Solver {
    /** The areas of colour beside region (the ones a fill of region with colour swallows). */
    public static int joinCount(BitBoard board, int region, int colour) {
        return Long.bitCount(board.maskOf(region, colour));
    }

    /** The board after filling region with colour. */
    public static BitBoard fill(BitBoard board, int region, int colour) {
        return board.merge(region, colour);
    }

    public abstract boolean canFinish(BitBoard board, int fillsLeft);
}
