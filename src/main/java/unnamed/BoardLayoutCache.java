package unnamed;

/**
 * The game screen's layout cache, provided to the board (CacheLocals): the board records its cells'
 * offsets and its bounds, and the hint overlay reads them to point at cells.
 */
public final class BoardLayoutCache {
    private final OffsetData offsets = new OffsetData();
    private final BoundsData bounds = new BoundsData();

    public OffsetData offsets() {
        return this.offsets;
    }

    public BoundsData bounds() {
        return this.bounds;
    }
}
