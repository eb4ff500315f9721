package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeFactories {

    private NodeFactories() {
    }

    public static final ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final ym LAYOUT_NODE = ComposeTypes.nodeConstructor;
    public static final ym factory = ComposeTypes.nodeConstructor;
    public static final ym layoutNode = ComposeTypes.nodeConstructor;
    public static final ym uiNode = ComposeTypes.nodeConstructor;
}
