package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class RowScopeWeight {

    private RowScopeWeight() {
    }


    public static Modifier4 weight(Object a0, float a1) {
        return ModifierOps.weight(a0, a1);
    }
}
