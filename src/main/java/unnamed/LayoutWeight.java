package unnamed;

/** Modifier.weight(weight, fill) of a row/column child (the layout's weight element). */
public class LayoutWeight extends LayoutWeightElement {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
