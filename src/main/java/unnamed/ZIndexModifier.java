/*
 * Layout node that measures its child with the incoming constraints and reports the child's size
 * with no alignment lines. Placement goes to a ZIndexPlacement that holds the child and this node,
 * whose zIndex is mutable.
 */
package unnamed;

public final class ZIndexModifier extends Node implements MeasuringNode {
    public float zIndex;

    @Override // unnamed.MeasuringNode
    public final LayoutResult measure(MeasureInput scope, IndexedSource measurable, long j) {
        BoxLayout placeable = measurable.getRowRange(j);
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new ZIndexPlacement(placeable, this, (byte) 0));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}
