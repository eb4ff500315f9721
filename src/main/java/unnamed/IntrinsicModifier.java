package unnamed;

import java.util.function.Consumer;

/**
 * Base of the intrinsic-size layout nodes (Modifier.width / height(IntrinsicSize)): a subclass gives the content
 * constraints from the child's intrinsic size (measureSize); the child is measured under them, brought within the
 * incoming constraints when getSizeKnown() says so, and placed at the origin. The intrinsic queries pass through to
 * the child unless a subclass answers them.
 */
public abstract class IntrinsicModifier extends Node implements LayoutNodeModifier {

    public abstract long measureSize(IndexedSource measurable, long constraints);

    /** Whether the content constraints are brought within the incoming ones (enforceIncoming). */
    public abstract boolean getSizeKnown();

    @Override
    public ByteLookup measure(MeasureInput scope, IndexedSource measurable, long constraints) {
        long content = measureSize(measurable, constraints);
        if (getSizeKnown()) {
            content = Constraints.constrain(constraints, content, true);
        }
        MeasuredBox placeable = measurable.getRowRange(content);
        Consumer<PlacementScope> place = s -> s.placeRelative(placeable, 0, 0);
        return scope.layout(placeable.width, placeable.height, null, place);
    }

    public int minIntrinsicWidth(IntrinsicScope scope, IndexedSource measurable, int height) {
        return measurable.lookupRowStart(height);
    }

    public int maxIntrinsicWidth(IntrinsicScope scope, IndexedSource measurable, int height) {
        return measurable.lookupRowEnd(height);
    }

    public int minIntrinsicHeight(IntrinsicScope scope, IndexedSource measurable, int width) {
        return measurable.getColumnCount(width);
    }

    public int maxIntrinsicHeight(IntrinsicScope scope, IndexedSource measurable, int width) {
        return measurable.getRowCount(width);
    }
}
