package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class c3 {

    private c3() {
    }



    public static final AlignmentValue e = AlignmentValue.TopStart;
    public static final AlignmentValue g = AlignmentValue.TopStart;
    public static final AlignmentValue i = AlignmentValue.Center;
    public static final AlignmentValue m = AlignmentValue.Center;
    public static final AlignmentValue n = AlignmentValue.Top;
    public static final AlignmentValue o = AlignmentValue.CenterVertically;
    public static final AlignmentValue p = AlignmentValue.Start;
    public static final AlignmentValue q = AlignmentValue.CenterHorizontally;
}
