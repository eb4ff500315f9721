package unnamed;

/**
 * Lays children out down a column: fills out with each child's top position for the given sizes.
 */
public interface VerticalArrangement {

    default float getSpacing() {
        return 0.0f;
    }

    void arrange(MeasureScope scope, int totalSize, int[] sizes, int[] out);
}
