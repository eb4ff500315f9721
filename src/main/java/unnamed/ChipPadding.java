package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ChipPadding {

    private ChipPadding() {
    }


    public static Modifier4 applyWeight(Object a0, float a1) {
        return ModifierOps.weight(a0, a1);
    }
}
