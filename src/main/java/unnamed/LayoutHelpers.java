package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class LayoutHelpers {

    private LayoutHelpers() {
    }

    public static final AlignmentValue rowArrangement = AlignmentValue.Start;

    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static void spacer(Object a0, Object a1) {
        Spacers.spacer((Composer) a0, a1);
    }
}
