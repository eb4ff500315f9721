package unnamed;

/** The host (owner) of an attached modifier node: its layout node's owner, failing for a detached node. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static RectOwner requireOwner(NodeEntry node) {
        RectOwner owner = node.requireLayoutNode().owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
