package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class t3 {

    private t3() {
    }

    /** The context key of the continuation interceptor (ContinuationInterceptor.Key). */
    public static final kotlin.coroutines.ContinuationInterceptor.Key I = kotlin.coroutines.ContinuationInterceptor.Key;



    public static final n7 A = NodeSetter.SET_MODIFIER;
    public static final n7 B = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 C = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 D = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final li E = NodeCallback.ON_ATTACH;
    public static final AlignmentValue f = AlignmentValue.Center;
    public static final AlignmentValue j = AlignmentValue.Center;
    public static final AlignmentValue k = AlignmentValue.TopStart;
    /** By use: a badge's box policy alignment (centred). */
    public static final AlignmentValue h = AlignmentValue.Center;
    /** By use: a chess file label aligned in its square's bottom end corner. */
    public static final AlignmentValue n = AlignmentValue.BottomEnd;
    /** By use: a column's horizontal alignment (centred). */
    public static final AlignmentValue r = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue o = AlignmentValue.Top;
    public static final AlignmentValue p = AlignmentValue.CenterVertically;
    public static final AlignmentValue s = AlignmentValue.CenterHorizontally;
    /** By use: a Box's default content alignment (UtilsKt.RoundedInfoBox's inline box policy). */
    public static final AlignmentValue i = AlignmentValue.TopStart;
    /** The structural mutation policy (UtilsKt.canBeSaved's first standard policy). */
    public static final MutationPolicy d0 = MutationPolicy.STRUCTURAL;
}
