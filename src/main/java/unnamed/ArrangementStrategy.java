/*
 * Contract for placing children from a total size and per-child sizes; weight defaults to zero.
 */
package unnamed;

public interface ArrangementStrategy {
    default float getWeight() {
        return 0.0f;
    }

    void placeChildren(Dimens size, int totalSize, int[] sizes, int[] result);
}
