package unnamed;

/**
 * The layout node's companion under another name: the inlined layout code null-checks INSTANCE before it emits
 * a node; CONSTRUCTOR makes the nodes.
 */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;

    private NodeCompanion() {
    }
}
