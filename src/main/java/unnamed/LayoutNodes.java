package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class LayoutNodes {

    private LayoutNodes() {
    }

    public static final NodeConstructor CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final NodeConstructor FACTORY = ComposeTypes.nodeConstructor;
    public static final NodeConstructor NODE_FACTORY = ComposeTypes.nodeConstructor;
    public static final NodeConstructor constructor = ComposeTypes.nodeConstructor;
    public static final NodeConstructor factory = ComposeTypes.nodeConstructor;
}
