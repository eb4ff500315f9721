package unnamed;

import java.util.List;

/**
 * Measure policy that pushes a parent layout direction onto a node and lays out at zero size.
 */
public final class ParentDirectionMeasurePolicy implements IntrinsicMeasurePolicy {
    public final LayoutNodeHost layoutNode;
    public final LayoutDirection layoutDirection;

    public ParentDirectionMeasurePolicy(LayoutNodeHost layoutNode, LayoutDirection layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        // The direction is reapplied on every measure pass. Measurables and constraints are
        // ignored, and nothing is placed.
        layoutNode.setParentLayoutDirection(layoutDirection);
        PlacementLambda onPlacement = new PlacementLambda((byte) 18);
        return scope.layout(0, 0, EmptyMap.EMPTY, onPlacement);
    }
}
