package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Surfaces {

    private Surfaces() {
    }


    public static Modifier4 background(Object a0, Object a1, Object a2) {
        return ModifierOps.background(a0, a1, a2, 1.0f);
    }

    public static Modifier4 background(Object a0, long a1, Object a2) {
        return ModifierOps.background(a0, a1, a2);
    }
}
