package unnamed;

import java.util.List;

/**
 * Measure policy written against the first-commit MeasureResult: measure returns one, built by
 * Density2.layout. The intrinsic sizes default to measuring with the other dimension fixed.
 */
public interface MeasurePolicy2 {

    /**
     * Policies of this part are measured as LayoutPolicy by the layout node; only the first-commit
     * policies written for MeasureResult override this.
     */
    default MeasureResult measure(Density2 scope, List measurables, long constraints) {
        throw new IllegalStateException(getClass().getName() + " is measured as a LayoutPolicy");
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }
}
