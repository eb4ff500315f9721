package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiConstants {

    private UiConstants() {
    }

    public static final NodeCallback APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final AlignmentValue CENTER_HORIZONTALLY = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue CENTER_VERTICALLY = AlignmentValue.CenterVertically;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeCallback applyKeyHash = NodeCallback.ON_ATTACH;
    public static final AlignmentValue boxAlignment = AlignmentValue.Center;
    public static final AlignmentValue columnAlignment = AlignmentValue.Start;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
}
