package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Paddings {

    private Paddings() {
    }


    public static Modifier4 padded(Object a0, float a1, float a2) {
        return ModifierOps.padding(a0, a1, a2);
    }
}
