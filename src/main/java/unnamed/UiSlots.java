/*
 * Gathers the layout node's four setters, its attach callback and five alignments as constants
 * under the names these callers use; each field is the very enum value it copies, so nothing here
 * computes or holds state.
 */
package unnamed;

/**
 * The layout node's setters, attach callback and alignments under the names these files use
 * (see ComposeOps).
 */
public final class UiSlots {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeCallback initialize = NodeCallback.ON_ATTACH;
    public static final AlignmentValue centerHorizontally = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue top = AlignmentValue.Top;
    public static final AlignmentValue start = AlignmentValue.Start;

    /**
     * The private constructor keeps the class as a holder of constants, with no instances.
     */
    private UiSlots() {
    }
}
