package unnamed;

/**
 * One wrapper of a layout node (MiscUtils.findRootNode): the layout node it belongs to, the wrapper it is wrapped by
 * (null for the outermost) and the parent node's wrapper. GUESS: the class stands in no file.
 */
public final class NodeWrapper {
    public RootHolder layoutNode;
    public NodeWrapper wrapper;
    public NodeWrapper parentNode;

    public NodeWrapper getParentNode() {
        return this.parentNode;
    }
}
