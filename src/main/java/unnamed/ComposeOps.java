/*
 * Fixed handles to the layout node's property setters, its on-attach callback and the common
 * alignments. Composer-first wrappers pass node property updates straight to ComposeSlots, and
 * infinite-transition animation calls straight to AnimationUtils.
 */
package unnamed;

/**
 * The layout node's setters and attach callback as the composables pass them to the node updates,
 * the node updates with the composer first, and the alignments the same composables use.
 */
public final class ComposeOps {
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setCompositionLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
    public static final li applyOnAttach = NodeCallback.ON_ATTACH;
    public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
    public static final AlignmentValue centerHorizontally = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue start = AlignmentValue.Start;
    public static final AlignmentValue top = AlignmentValue.Top;
    public static final AlignmentValue topStart = AlignmentValue.TopStart;

    private ComposeOps() {
    }

    /**
     * ComposeSlots.update keeps the value in the next remembered slot and runs the setter on the
     * node only when inserting or when the value differs from the stored one, so each call uses
     * one slot.
     */
    public static void set(Composer composer, Object setter, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    /**
     * Same path as set under a second name.
     */
    public static void setNode(Composer composer, Object setter, Object value) {
        ComposeSlots.update(setter, composer, value);
    }
    /** rememberInfiniteTransition(label). */
    public static InfiniteTransitionState infiniteTransition(String label, Composer composer, int changed) {
        return AnimationUtils.rememberInfiniteTransition(label, composer, changed);
    }

    public static InfiniteTransitionState rememberTransition(String label, Composer composer, int changed) {
        return AnimationUtils.rememberInfiniteTransition(label, composer, changed);
    }

    /** animateFloat on an infinite transition (spec: a repeatable animation spec). */
    public static LoopingValue animateFloat(Object transition, float initial, float target, Object spec, String label,
            Composer composer, int changed, int defaults) {
        // Casts transition and spec to the types AnimationUtils takes; any other type fails with a
        // ClassCastException.
        return AnimationUtils.animateFloat((LoopingTransition) transition, initial, target, (AnimationSpec) spec, label,
                composer, changed, defaults);
    }
}
