package unnamed;

/**
 * A row/column child's weight (the element, new WeightModifier(weight, fill)), and the row scope under this name
 * (SingletonHolder): applyWeight/weight add a weight element to a modifier.
 */
public class WeightModifier extends LayoutWeightElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }

    /** The scope instance (SingletonHolder): a weight of 1 that fills, as weight() gives by default. */
    protected WeightModifier() {
        this(1.0f, true);
    }

    public static Modifier4 weight(Object modifier, float weight) {
        return ModifierOps.weight(modifier, weight);
    }

    public static Modifier4 a(Object modifier, float weight) {
        return ModifierOps.weight(modifier, weight);
    }

    static Modifier4 applyWeight(Modifier4 modifier4, float weight) {
        if (!(weight > 0.0d)) {
            iy0.a("invalid weight; must be greater than zero");
        }
        // The negated test also rejects NaN, and infinite weights are clamped to Float.MAX_VALUE.
        return modifier4.then(new m91(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
