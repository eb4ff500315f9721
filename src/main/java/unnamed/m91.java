package unnamed;

/**
 * Modifier.weight under a short name; see LayoutWeightElement.
 */
public final class m91 extends LayoutWeightElement {
    public m91(float weight, boolean fill) {
        super(weight, fill);
    }
}
