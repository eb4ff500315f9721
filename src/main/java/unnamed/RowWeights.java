package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class RowWeights {

    private RowWeights() {
    }


    public static Modifier4 weight(Object a0, float a1) {
        return ModifierOps.weight(a0, a1);
    }

    public static Modifier4 weight(float a0) {
        return ModifierOps.weight(NoOpModifier.INSTANCE, a0);
    }
}
