package unnamed;

public interface WeightModifier {
    static Modifier4 applyWeight(Modifier4 modifier4, float weight) {
        if (!(weight > 0.0d)) {
            iy0.a("invalid weight; must be greater than zero");
        }
        // The negated test also rejects NaN, and infinite weights are clamped to Float.MAX_VALUE.
        return modifier4.then(new m91(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
