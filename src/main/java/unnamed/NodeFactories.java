package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeFactories {

    private NodeFactories() {
    }

    public static final NodeConstructor CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final NodeConstructor LAYOUT_NODE = ComposeTypes.nodeConstructor;
    public static final NodeConstructor factory = ComposeTypes.nodeConstructor;
    public static final NodeConstructor layoutNode = ComposeTypes.nodeConstructor;
    public static final NodeConstructor uiNode = ComposeTypes.nodeConstructor;
}
