package unnamed;

/**
 * Why a link tried in the dominoes look-ahead fails: cell is the link, code the solver's stage
 * (1 a square left uncovered, 2 a domino with no place, 3 a region's rule broken, 4 too few of a
 * value), amount its branchIndex (the square, domino, region or value).
 */
public class Reason {
    public final int cell;
    public final int code;
    public final int amount;

    public Reason(int cell, int code, int amount) {
        this.cell = cell;
        this.code = code;
        this.amount = amount;
    }
}
