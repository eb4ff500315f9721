package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class LayoutNodes {

    private LayoutNodes() {
    }

    public static final ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final ym FACTORY = ComposeTypes.nodeConstructor;
    public static final ym NODE_FACTORY = ComposeTypes.nodeConstructor;
    public static final ym constructor = ComposeTypes.nodeConstructor;
    public static final ym factory = ComposeTypes.nodeConstructor;
}
