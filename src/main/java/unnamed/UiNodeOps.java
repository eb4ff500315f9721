package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiNodeOps {

    private UiNodeOps() {
    }

    public static final ym constructor = ComposeTypes.nodeConstructor;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
}
