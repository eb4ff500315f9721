package unnamed;

public class DrawModifiers {
    /** graphicsLayer(block): the block sets the layer's properties. */
    public static Modifier3 layer(Modifier3 modifier, SuspendFunction1 block) {
        return Draw.graphicsLayer(modifier, block);
    }

    /** The Canvas composable: a node of the modifier's size whose area the block paints. */
    public static void canvas(Modifier3 modifier, SuspendFunction1 onDraw, UiComposer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }

    /** drawBehind(block): the block paints under the content. */
    public static Modifier drawBehind(Modifier modifier, SuspendFunction1 block) {
        return ModifierOps.drawBehind(modifier, block);
    }
}
