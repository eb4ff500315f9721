package unnamed;

/**
 * An arrangement usable along both axes (HorizontalOrVertical): the spacing it puts between children, and the
 * positions of children of the given sizes in totalSize, left to right (mirrored in Rtl) or top to bottom.
 */
public interface Named {
    float getSpacing();

    void arrangeHorizontally(DensityScope scope, int totalSize, int[] sizes, g81 layoutDirection, int[] outPositions);

    void arrangeVertically(DensityScope scope, int totalSize, int[] sizes, int[] outPositions);
}
