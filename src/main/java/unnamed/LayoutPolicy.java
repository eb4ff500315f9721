package unnamed;

import java.util.List;

/**
 * Measures a layout node's children and decides its size: measurables are the children in order
 * (each a Measurable), and the returned result places them.
 */
public interface LayoutPolicy {

    ByteLookup measure(MeasureInput scope, List measurables, long constraints);

    default int minIntrinsicWidth(MeasureInput scope, List measurables, int height) {
        return measure(scope, measurables, Constraints.create(0, Constraints.Infinity, 0, height == Constraints.Infinity ? Constraints.Infinity : height)).getWidth();
    }

    default int minIntrinsicHeight(MeasureInput scope, List measurables, int width) {
        return measure(scope, measurables, Constraints.create(0, width == Constraints.Infinity ? Constraints.Infinity : width, 0, Constraints.Infinity)).getHeight();
    }

    default int maxIntrinsicWidth(MeasureInput scope, List measurables, int height) {
        return minIntrinsicWidth(scope, measurables, height);
    }

    default int maxIntrinsicHeight(MeasureInput scope, List measurables, int width) {
        return minIntrinsicHeight(scope, measurables, width);
    }
}
