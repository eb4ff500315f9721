package unnamed;

/**
 * RowScope/ColumnScope.weight under another name: the child's share of the space left (fill: it takes all of
 * its share).
 */
public final class WeightMod extends LayoutWeightElement {
    public WeightMod(float weight, boolean fill) {
        super(weight, fill);
    }
}
