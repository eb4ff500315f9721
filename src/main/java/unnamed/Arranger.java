/*
 * Callback that fills outPositions from sizes, total size and direction; weight defaults to zero.
 */
package unnamed;

public interface Arranger {
    void arrange(Dimens dimens, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getWeight() { return 0f; }
}
