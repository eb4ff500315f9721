package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class WeightModifiers {

    private WeightModifiers() {
    }


    public static Modifier4 weight(float a0) {
        return ModifierOps.weight(NoOpModifier.INSTANCE, a0);
    }
}
