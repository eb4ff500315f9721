package unnamed;

/**
 * The layout node's companion under another name: the inlined layout code null-checks instance before it emits
 * a node; CONSTRUCTOR makes the nodes.
 */
public final class ComposeNodeFactory {
    public static final ComposeNodeFactory instance = new ComposeNodeFactory();
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;

    private ComposeNodeFactory() {
    }
}
