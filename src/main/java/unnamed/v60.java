package unnamed;

public final class v60 {

    private v60() {
    }

    /** graphicsLayer(block): the block sets the layer's properties (MateBoard's board layer turns it for black). */
    public static Modifier4 d(Object modifier, Object block) {
        return Draw.graphicsLayer(modifier, block);
    }

    /** graphicsLayer() with no properties: draws the content in its own layer. */
    public static Modifier4 c(Object modifier) {
        return ys0.c(modifier);
    }

    /** The element tagged with an id (layoutId parent data): MateBoard's promotion choices, as ys0.a. */
    public static Modifier4 a(Object modifier, int id) {
        return ModifierOps.tag(modifier, id);
    }
}
