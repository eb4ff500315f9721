package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Mods {

    private Mods() {
    }


    public static Modifier4 materialize(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }
}
