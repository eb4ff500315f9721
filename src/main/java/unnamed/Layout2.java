package unnamed;

/**
 * The layout node's companion object: its instance under the names the files use, the node
 * constructor, the property setters (A modifier, B locals, C measure policy, D key hash, E attach
 * callback) and the default horizontal alignment p.
 */
public final class Layout2 {
    public static final Layout2 INSTANCE = new Layout2();
    public static final Layout2 Companion = INSTANCE;
    public static final Layout2 COMPANION = INSTANCE;
    public static final Layout2 companion = INSTANCE;
    public static final Layout2 DEFAULT = INSTANCE;
    public static final Layout2 NODE = INSTANCE;
    public static final Layout2 MEASURE_POLICY = INSTANCE;
    public static final Layout2 c = INSTANCE;
    public static final Layout2 nodes = INSTANCE;
    public static final Layout2 ROOT_NODE = INSTANCE;
    public static final Layout2 CONSTRUCTOR = INSTANCE;
    public static final Layout2 Constructor = INSTANCE;
    public static final Layout2 NODE_CONSTRUCTOR = INSTANCE;
    public static final Layout2 layoutInstance = INSTANCE;
    public static final Layout2 instance = INSTANCE;
    public static final Layout2 layoutNode = INSTANCE;
    public static final Layout2 NODE_COMPANION = INSTANCE;
    public static final n7 A = NodeSetter.SET_MODIFIER;
    public static final n7 B = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 C = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 D = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final li E = NodeCallback.ON_ATTACH;
    public static final HorizontalBias p = HorizontalBias.Start;

    public final ym constructor = ComposeTypes.nodeConstructor;
    public final n7 setModifier = NodeSetter.SET_MODIFIER;
    public final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public final n7 setCompositionLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public final n7 setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public final li applyOnAttach = NodeCallback.ON_ATTACH;

    private Layout2() {
    }
}
