/*
 * Placement block that puts one measured item at its parent's origin. The kind byte selects plain
 * place, placeRelative, placeWithLayer, or, for kind 3, a mirrored placement written out in full.
 * Unknown kinds fall through to placeRelative, and every branch returns Unit.
 */
package unnamed;

public final class PipesDrawer implements OneArgFunction {
    /**
     * Kinds 0, 4, 8 and 9 use place; 1, 2, 5, 7 and unknown values use placeRelative; 6 uses
     * placeWithLayer; 3 mirrors by hand.
     */
    public final byte kind;
    public final MeasuredItem item;

    public PipesDrawer(MeasuredItem item, byte kind) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * FractionalSizeMeasurePolicy's form: it types the measured child (IndexedSource.getRowRange) as BoxLayout, this
     * file as MeasuredItem; the layout node's layers measure to MeasuredItems (ComposeTypes.Layer), so the cast holds.
     */
    public PipesDrawer(BoxLayout item, byte kind) {
        this((MeasuredItem) item, kind);
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MeasuredItem item = this.item;
        LayoutPlacer placer = (LayoutPlacer) o;
        switch (kind) {
            case 0:
                LayoutPlacer.place(placer, item, 0, 0);
                return unit;
            case 1:
                LayoutPlacer.placeRelative(placer, item, 0, 0);
                return unit;
            case 2:
                LayoutPlacer.placeRelative(placer, item, 0, 0);
                return unit;
            case 3:
                // Right-to-left layouts mirror the item against the parent width.
                if (placer.getLayoutDirection() != Direction.Ltr && placer.getParentWidth() != 0) {
                    // A parent width of 300 and an item width of 100 put the item at x 200. The x
                    // is packed into the upper 32 bits with y 0, and the item's layer offset is
                    // added before placing.
                    long offset = (long) (placer.getParentWidth() - item.width) << 32;
                    // Both branches report the placement to the placer before calling placeAt. A
                    // zero parent width leaves the item at x 0 even in right-to-left layouts.
                    placer.trackPlacement(item);
                    item.placeAt(IntOffsets.add(offset, item.layerOffset), 0.0F, null);
                } else {
                    placer.trackPlacement(item);
                    item.placeAt(IntOffsets.add(0L, item.layerOffset), 0.0F, null);
                }
                return unit;
            case 4:
                LayoutPlacer.place(placer, item, 0, 0);
                return unit;
            case 5:
                LayoutPlacer.placeRelative(placer, item, 0, 0);
                return unit;
            case 6:
                LayoutPlacer.placeWithLayer(placer, item, 0, 0);
                return unit;
            case 7:
                LayoutPlacer.placeRelative(placer, item, 0, 0);
                return unit;
            case 8:
                LayoutPlacer.place(placer, item, 0, 0);
                return unit;
            case 9:
                LayoutPlacer.place(placer, item, 0, 0);
                return unit;
            default:
                LayoutPlacer.placeRelative(placer, item, 0, 0);
                return unit;
        }
    }
}
