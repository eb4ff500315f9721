package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeConstructors {

    private NodeConstructors() {
    }

    public static final NodeConstructor CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final NodeConstructor LAYOUT_NODE = ComposeTypes.nodeConstructor;
}
