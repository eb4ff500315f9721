package unnamed;

/**
 * zIndex(1): the element's node is drawn above its siblings of z-index 0 (SudokuGridContent raises the active and
 * flashing cells so their frames are not covered by the neighbours).
 */
public final class RaisedModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public final float zIndex;

    public RaisedModifier() {
        this(1.0f);
    }

    public RaisedModifier(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        Placeable placeable = inner.measure(constraints);
        java.util.function.Consumer<PlacementScope> place = s -> s.place(placeable, 0, 0, zIndex);
        return scope.layout(placeable.width, placeable.height, null, place);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RaisedModifier && ((RaisedModifier) o).zIndex == zIndex;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(zIndex);
    }
}
