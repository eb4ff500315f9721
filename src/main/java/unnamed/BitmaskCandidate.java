package unnamed;

/** One choice for BitmaskSearch: the cells it takes (as indices and as a bit mask) and what it is worth. */
public abstract class BitmaskCandidate {
    public final int[] cells;
    public final long mask;

    protected BitmaskCandidate(int[] cells, long mask) {
        this.cells = cells;
        this.mask = mask;
    }

    public abstract int weight();
}
