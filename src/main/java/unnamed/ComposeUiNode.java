package unnamed;

/**
 * The layout node's companion under this name: the inlined layout code touches Companion before it emits a node
 * with CONSTRUCTOR.
 */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final ComposeUiNode COMPANION = Companion;
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_COMPOSITION_LOCAL_MAP = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_COMPOSITE_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;

    private ComposeUiNode() {
    }
}
