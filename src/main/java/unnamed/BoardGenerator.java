package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BoardGenerator {

    private BoardGenerator() {
    }

    public static final NodeCallback APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final AlignmentValue CENTER_HORIZONTALLY = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue CENTER_VERTICAL = AlignmentValue.CenterVertically;
    public static final AlignmentValue Center = AlignmentValue.Center;
    public static final NodeCallback InitNode = NodeCallback.ON_ATTACH;
    public static final NodeSetter KEY_HASH_SETTER = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final AlignmentValue ROW_ARRANGEMENT = AlignmentValue.Start;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_COMPOSITION_CONTEXT = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SetCompositionLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final AlignmentValue TOP_START = AlignmentValue.TopStart;
    public static final NodeCallback UPDATE_NODE = NodeCallback.ON_ATTACH;
    public static final NodeCallback applyKeyHash = NodeCallback.ON_ATTACH;
    public static final AlignmentValue boxAlignment = AlignmentValue.Center;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue centerHorizontally = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue columnAlignment = AlignmentValue.Start;
    public static final NodeSetter compositeHashUpdate = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final AlignmentValue defaultAlignment = AlignmentValue.TopStart;
    public static final AlignmentValue endAlignment = AlignmentValue.End;
    public static final AlignmentValue horizontalAlignment = AlignmentValue.Start;
    public static final NodeCallback initNode = NodeCallback.ON_ATTACH;
    public static final AlignmentValue rowAlignment = AlignmentValue.Top;
    public static final NodeSetter setCompositeHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompositeKey = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setDensity = NodeSetter.SET_DENSITY;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final AlignmentValue startAlignment = AlignmentValue.Start;
    public static final AlignmentValue startHorizontal = AlignmentValue.Start;
    public static final AlignmentValue topStart = AlignmentValue.TopStart;
}
