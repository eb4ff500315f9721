/*
 * Placement scope bound to one layout node, its parent width and layout direction. Instance and
 * static helpers place a child at an offset, with z index 0 unless a z index is given.
 */
package unnamed;

/**
 * The placement scope the layout nodes hand to placement blocks.
 */
public class LayoutPlacer extends PlacementScope {

    /**
     * Stores the node, parent width and direction in fields inherited from PlacementScope.
     */
    public LayoutPlacer(ComposeTypes layoutNode, int parentWidth, LayoutDirection layoutDirection) {
        this.layoutNode = layoutNode;
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public final void placeItem(Placeable placeable, int x, int y) {
        place(placeable, x, y, 0.0f);
    }

    /** placeItem with the child's z index (Layout3). */
    public final void placeItem(Placeable placeable, int x, int y, float zIndex) {
        place(placeable, x, y, zIndex);
    }

    public static void place(LayoutPlacer placer, Placeable placeable, int x, int y) {
        placer.place(placeable, x, y, 0.0f);
    }

    public static void placeRelative(LayoutPlacer placer, Placeable placeable, int x, int y) {
        placer.placeRelative(placeable, x, y, 0.0f);
    }

    /**
     * Places exactly as place does, with z index 0; no layer argument is passed on.
     */
    public static void placeWithLayer(LayoutPlacer placer, Placeable placeable, int x, int y) {
        placer.place(placeable, x, y, 0.0f);
    }
}
