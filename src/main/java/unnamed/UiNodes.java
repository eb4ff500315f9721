package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiNodes {

    private UiNodes() {
    }

    public static final ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final li applyHash = NodeCallback.ON_ATTACH;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue columnStart = AlignmentValue.Start;
    public static final ym companion = ComposeTypes.nodeConstructor;
    public static final AlignmentValue rowTop = AlignmentValue.Top;
    public static final AlignmentValue rowVerticalCenter = AlignmentValue.CenterVertically;
    public static final n7 setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
    public static final AlignmentValue topStart = AlignmentValue.TopStart;
}
