package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Clipping {

    private Clipping() {
    }


    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }
}
