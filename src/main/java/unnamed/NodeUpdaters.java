package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public class NodeUpdaters {

    public NodeUpdaters() {
    }

    public static final ym nodeFactory = ComposeTypes.nodeConstructor;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;

    public static final NodeUpdaters INSTANCE = new NodeUpdaters();
    public static final n7 setMeasureRule = NodeSetter.SET_MEASURE_POLICY;

    /** Sets the composite key hash on the node being emitted (the Updater.set(hash) step). */
    public static void updateCompositeHash(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }
}
