package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class TopLevel {

    private TopLevel() {
    }

    public static final AlignmentValue BOX_ALIGNMENT = AlignmentValue.Center;
    public static final AlignmentValue CENTER_BOX_ALIGN = AlignmentValue.Center;
    public static final AlignmentValue CENTER_HORIZONTALLY = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue CENTER_VERTICALLY = AlignmentValue.CenterVertically;
    public static final li INIT_NODE = NodeCallback.ON_ATTACH;
    public static final n7 SET_COMPOSITE_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_DENSITY = NodeSetter.SET_DENSITY;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final AlignmentValue START = AlignmentValue.Start;
    public static final AlignmentValue TOP = AlignmentValue.Top;
}
