package unnamed;

/** The columns of a lazy vertical grid (LazyGridSlots): each column's width and its x position, in pixels. */
public final class LazyGridColumns {
    public final int[] sizes;
    public final int[] positions;

    public LazyGridColumns(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
