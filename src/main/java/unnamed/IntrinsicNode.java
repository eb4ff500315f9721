package unnamed;

/**
 * Base of the intrinsic-size layout nodes written in the measure(scope, measurable, constraints) form
 * (IntrinsicHeightNode): the layer's measure call goes to that form; the intrinsic queries pass through to the
 * child unless a subclass answers them.
 */
public abstract class IntrinsicNode extends Node {

    public abstract LayoutResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);

    /** The layout-modifier call (MeasuringNode's form): the layer is both the scope and the child. */
    public ByteLookup measure(MeasureInput scope, IndexedSource measurable, long constraints) {
        return measure((MeasureScope) scope, (IntrinsicMeasurable) measurable, constraints);
    }

    public int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    public int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    public int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    public int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
