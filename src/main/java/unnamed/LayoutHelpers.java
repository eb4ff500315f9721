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

    /** Every pour of the tube board worth trying, as Pair(from, to) (HighlightMapper's plan search). */
    public static java.util.ArrayList pairsOf(int capacity, java.util.List tubes) {
        return PourRules.allPours(capacity, tubes);
    }

    /** The tube board after the pour from tube from onto tube to. */
    public static java.util.ArrayList valueAt(int capacity, int from, int to, java.util.List tubes) {
        return PourRules.pourBetween(capacity, from, to, tubes);
    }

    public static void spacer(Object a0, Object a1) {
        Spacers.spacer((Composer) a0, a1);
    }
}
