package unnamed;

/**
 * A layout modifier node: measures the one child it wraps and places it (the layout node calls
 * measure with its layer as the scope and the inner layer as the child).
 */
public interface MeasuringNode {
    ByteLookup measure(MeasureInput scope, IndexedSource measurable, long constraints);
}
