package unnamed;

/**
 * Modifier.height(IntrinsicSize.Min / Max): the content gets a fixed height, the height it takes when measured
 * at the incoming width with no height bound (so a row's children all take the height of the tallest).
 */
public final class IntrinsicHeightModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public final boolean max;

    public IntrinsicHeightModifier(boolean max) {
        this.max = max;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        int maxW = Constraints.maxWidth(constraints);
        long probe = Constraints.create(Constraints.minWidth(constraints), maxW, 0, Constraints.Infinity);
        int height = inner.measure(probe).height;
        height = Math.max(Constraints.minHeight(constraints), Math.min(height, Constraints.maxHeight(constraints)));
        Placeable p = inner.measure(Constraints.create(Constraints.minWidth(constraints), maxW, height, height));
        java.util.function.Consumer<PlacementScope> place = s -> s.place(p, 0, 0);
        return scope.layout(p.width, p.height, null, place);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntrinsicHeightModifier && ((IntrinsicHeightModifier) other).max == max;
    }

    @Override
    public int hashCode() {
        return max ? 1 : 0;
    }
}
