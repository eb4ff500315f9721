package unnamed;

public final class ys0 {

    private ys0() {
    }

    /** graphicsLayer(block): the block sets the layer's properties (MateBoard's board layer turns it for black). */
    public static Modifier4 d(Object modifier, Object block) {
        return Draw.graphicsLayer(modifier, block);
    }

    /** graphicsLayer() with no properties: draws the content in its own layer. */
    public static Modifier4 c(Object modifier) {
        return Draw.graphicsLayer(modifier, 1.0f, 1.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 15);
    }

    /** The element tagged with an id (layoutId parent data): CipherPuzzle's letter/key cells, MateBoard's choices. */
    public static Modifier4 a(Object modifier, int id) {
        return ModifierOps.tag(modifier, id);
    }
}
