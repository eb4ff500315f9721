package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placement blocks of measure results, by kind. 2: every placeable of the list at the origin (a stack:
 * UndefinedMeasure); 3: the one child placed at the origin (LazyListLayoutNode, IntrinsicHeightNode,
 * UndefinedMeasure); 18: nothing to place (ParentDirectionMeasurePolicy's zero-size layout, a childless root).
 */
public final class PlacementLambda implements Function1 {
    public final Object placeable;
    public final byte kind;

    public PlacementLambda(byte kind) {
        this(null, kind);
    }

    public PlacementLambda(Object placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        if (this.kind == 2) {
            for (Object placeable : (java.util.List) this.placeable) {
                placement.placeRelative((Placeable) placeable, 0, 0);
            }
        } else if (this.kind == 3) {
            placement.placeRelative((Placeable) this.placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
