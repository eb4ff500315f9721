package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class o5 {

    private o5() {
    }


    public static Modifier4 a0(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }
}
