package unnamed;

/**
 * Modifier.weight under a short name; see LayoutWeightElement.
 */
public final class WeightElement extends LayoutWeightElement {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
