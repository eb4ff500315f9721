package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeConstructors {

    private NodeConstructors() {
    }

    public static final ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final ym LAYOUT_NODE = ComposeTypes.nodeConstructor;
    public static final ym layoutNode = LAYOUT_NODE;

    public static final NodeConstructor DEFAULT = NodeConstructor.LAYOUT_NODE;
}
