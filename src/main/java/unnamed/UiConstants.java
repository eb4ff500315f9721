package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiConstants {

    private UiConstants() {
    }

    public static final li APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final AlignmentValue CENTER_HORIZONTALLY = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue CENTER_VERTICALLY = AlignmentValue.CenterVertically;
    public static final n7 SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final li applyKeyHash = NodeCallback.ON_ATTACH;
    public static final AlignmentValue boxAlignment = AlignmentValue.Center;
    public static final AlignmentValue columnAlignment = AlignmentValue.Start;
    /** The word row's overlay button: at the row's end, centred vertically. */
    public static final AlignmentValue overlayAlignment = AlignmentValue.CenterEnd;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setLocals = setLocalMap;
    public static final AlignmentValue topStart = AlignmentValue.TopStart;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
}
