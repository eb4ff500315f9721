package unnamed;

/**
 * A child that can be measured once per pass; the intrinsic sizes answer how big it would like to
 * be without measuring it.
 */
public interface Measurable extends IntrinsicMeasurable {

    Placeable measure(long constraints);

    default boolean isLookingAhead() {
        return false;
    }

    default Object getParentData() {
        return null;
    }

    default Placeable getRowRange(long constraints) {
        return measure(constraints);
    }

    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }

    default int minIntrinsicWidthOf(int height) {
        return minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidthOf(int height) {
        return maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeightOf(int width) {
        return minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeightOf(int width) {
        return maxIntrinsicHeight(width);
    }
}
