package unnamed;

/**
 * The node of a FloatPair element: x and y (dp) are the least width and height the content is given where the
 * incoming constraints leave the minimum at 0 (a default minimum size; NaN means no minimum). GUESS: only
 * FloatPair's createState / restoreState stand in the files.
 */
public final class FloatPairNode extends Node implements MeasureNode {
    public float x = Float.NaN;
    public float y = Float.NaN;

    @Override
    public final ByteLookup measure(MeasureInput scope, IndexedSource measurable, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        if (minWidth == 0 && !Float.isNaN(this.x)) {
            minWidth = Math.max(0, Math.min(scope.roundToPx(this.x), maxWidth));
        }
        if (minHeight == 0 && !Float.isNaN(this.y)) {
            minHeight = Math.max(0, Math.min(scope.roundToPx(this.y), maxHeight));
        }
        MeasuredBox child = measurable.getRowRange(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        java.util.function.Consumer<PlacementScope> place = s -> s.place(child, 0, 0);
        return scope.layout(child.width, child.height, null, place);
    }
}
