package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Layouts {

    private Layouts() {
    }

    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final li REUSE_UPDATE = NodeCallback.ON_ATTACH;
    public static final n7 SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_LOCAL_MAP = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final AlignmentValue top = AlignmentValue.Top;
}
