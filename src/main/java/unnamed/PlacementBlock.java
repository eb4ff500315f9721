package unnamed;

/**
 * OrientedLayout's placement: the measured child at the offset its alignment gives in the room between the child and
 * the node's width and height.
 */
public final class PlacementBlock implements SuspendFunction1 {
    private final OrientedLayout node;
    private final int width;
    private final BoxLayout placeable;
    private final int height;
    private final MeasureInput measure;

    public PlacementBlock(OrientedLayout node, int width, BoxLayout placeable, int height, MeasureInput measure) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.measure = measure;
    }

    @Override
    public Object invoke(Object placement) {
        PlacementScope scope = (PlacementScope) placement;
        // The layout node's layers measure to Placeables (IndexedSource.measure is their getRowRange).
        Placeable child = (Placeable) placeable;
        long room = ((long) (width - child.width) << 32) | ((height - child.height) & 0xFFFFFFFFL);
        long offset = node.containerLayout.align(room, measure.getLayoutDirection());
        scope.place(child, (int) (offset >> 32), (int) offset);
        return Unit.INSTANCE;
    }
}
