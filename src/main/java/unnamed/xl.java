package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class xl {

    private xl() {
    }



    public static final ym b = ComposeTypes.nodeConstructor;
    public static final n7 c = NodeSetter.SET_MODIFIER;
    public static final n7 d = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 e = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 f = NodeSetter.SET_COMPOSITE_KEY_HASH;
}
