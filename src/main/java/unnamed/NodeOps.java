package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeOps {

    private NodeOps() {
    }

    public static final ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final n7 SET_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final n7 SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final ym constructor = ComposeTypes.nodeConstructor;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
}
