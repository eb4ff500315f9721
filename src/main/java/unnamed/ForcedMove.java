package unnamed;

/**
 * A move the dominoes rules force: the link to take (a cell's only link, or a domino's) and the cell
 * it was forced at (-1 when it came from the domino's cage).
 */
public final class ForcedMove extends Branch {
    public ForcedMove(int link, int partner) {
        super(link, partner);
    }
}
