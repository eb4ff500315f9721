package unnamed;

/**
 * A layout modifier node (SizeBoundsModifier's): measures in the layout node's measure scope, with intrinsic sizes
 * through an IntrinsicScope.
 */
public interface LayoutModifierNode {

    ByteLookup measure(MeasureInput scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
