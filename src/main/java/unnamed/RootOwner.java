package unnamed;

/**
 * What a tree of layout nodes (RootHolder) is attached to: its root node and that node's outermost wrapper (root),
 * where MiscUtils.findRootNode starts. GUESS: the class stands in no file.
 */
public final class RootOwner {
    public NodeWrapper root;
    public RootHolder rootNode;

    public RootHolder getRoot() {
        return this.rootNode;
    }
}
