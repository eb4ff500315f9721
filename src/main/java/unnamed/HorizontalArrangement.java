package unnamed;

/**
 * Lays children out along a row: fills out with each child's start position for the given sizes.
 */
public interface HorizontalArrangement {

    default float getSpacing() {
        return 0.0f;
    }

    void arrange(MeasureScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out);
}
