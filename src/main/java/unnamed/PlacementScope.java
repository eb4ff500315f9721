/*
 * Positions measured children inside a parent layout. Every placement passes through
 * place(placeable, x, y, zIndex), which first hands the child to trackPlacement and then sets its
 * position with placeAt. Packed long positions carry x in the high 32 bits and y in the low 32
 * bits. The placeRelative variants read layoutDirection and parentWidth, so both must be set for
 * the parent before its children are placed.
 */
package unnamed;

/**
 * Places measured children inside the layout being placed (layoutNode, parentWidth wide).
 * placeRelative mirrors x in right-to-left layouts.
 */
public abstract class PlacementScope extends ConverterTarget {
    public ComposeTypes layoutNode;
    public int parentWidth;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** True while a scroll offset placement runs (the motion frame of reference). */
    public boolean placing;

    public int getParentWidth() {
        return parentWidth;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * Called for every child placed through this scope.
     */
    public void trackPlacement(Placeable placeable) {
    }

    public final void place(Placeable placeable, int x, int y) {
        place(placeable, x, y, 0.0f);
    }

    public final void place(Placeable placeable, int x, int y, float zIndex) {
        trackPlacement(placeable);
        // A MeasuredItem is shifted by its layerOffset, packed the same way. For example, an
        // offset of x 4, y -2 moves a request at (10, 10) to (14, 8). Any other placeable gets no
        // shift.
        long layerOffset = placeable instanceof MeasuredItem ? ((MeasuredItem) placeable).layerOffset : 0L;
        placeable.placeAt(x + (int) (layerOffset >> 32), y + (int) layerOffset, zIndex);
    }

    public final void place(Placeable placeable, long position) {
        place(placeable, (int) (position >> 32), (int) position, 0.0f);
    }

    public final void placeRelative(Placeable placeable, int x, int y) {
        placeRelative(placeable, x, y, 0.0f);
    }

    public final void placeRelative(Placeable placeable, int x, int y, float zIndex) {
        // Right-to-left layouts mirror x from the parent's right edge: with parentWidth 100, a
        // child 20 wide and x 10, the child lands at 70. A parentWidth of 0 leaves x as given.
        if (layoutDirection == LayoutDirection.Ltr || parentWidth == 0) {
            place(placeable, x, y, zIndex);
        } else {
            place(placeable, parentWidth - placeable.width - x, y, zIndex);
        }
    }

    public final void placeRelative(Placeable placeable, long position) {
        placeRelative(placeable, (int) (position >> 32), (int) position, 0.0f);
    }

    public final void placeWithLayer(Placeable placeable, int x, int y) {
        place(placeable, x, y, 0.0f);
    }

    public final void placeRelativeWithLayer(Placeable placeable, int x, int y) {
        placeRelative(placeable, x, y, 0.0f);
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    public static void placeAt(PlacementScope scope, Placeable placeable, long position) {
        scope.place(placeable, position);
    }

    /**
     * Static form of placeRelative, with zIndex 0.
     */
    public static void i(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }
}
