package unnamed;

/**
 * Column scope under its short name.
 */
public interface yh2 {
    /** The weight modifier: the child takes weight's share of the remaining main-axis space. */
    static Modifier4 a(Object modifier, float weight) {
        return RowWeights.weight(modifier, weight);
    }
}
