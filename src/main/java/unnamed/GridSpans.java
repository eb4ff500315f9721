package unnamed;

/**
 * The slots of a lazy grid's lines across the cross axis (LazyGridSlots): slot i starts at starts[i] and is widths[i]
 * wide (px). ItemGrid's line half reads them. GUESS: nothing builds one (the engine composes grid items in a column).
 */
public final class GridSpans {
    public final int[] starts;
    public final int[] widths;

    public GridSpans(int[] starts, int[] widths) {
        this.starts = starts;
        this.widths = widths;
    }
}
