/*
 * Captures the arguments of one KingsPuzzleType.renderTile call and replays them when invoked as a
 * two-argument composable lambda with a composer and an integer. The constructor narrows defaults
 * to a byte and does not keep changedFlags.
 */
package unnamed;

public final class ColumnDrawer implements Function2 {
    public final KingsPuzzleType style;
    public final float width;
    public final int height;
    public final int depth;
    public final long seed;
    public final Modifier4 fillColor;
    public final Modifier4 strokeColor;
    public final Callback shape;
    public final byte defaults;

    public ColumnDrawer(final KingsPuzzleType style, final float width, final int height, final int depth, final long seed, final Modifier4 fillColor, final Modifier4 strokeColor, final Callback shape, final int changedFlags, final int defaults) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.seed = seed;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.shape = shape;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The changed flags come from a fixed constant passed through spreadBits, not from the
        // second argument, which is only checked for null by the getClass call.
        int changed = PuzzleUtils.spreadBits(14155777);
        this.style.renderTile(this.width, this.height, this.depth, this.seed, this.fillColor, this.strokeColor, this.shape, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
