package unnamed;

public final class DepthTracker {
    public DepthState minState;
    public DepthVisitor delegate;

    public final void visitNode(ChannelHub hub, Node node) {
        DepthState depth = node.minDepth();
        DepthState depthState = this.minState;
        // Keeps the lower of the node's depth and the stored state. minState must be non-null
        // here.
        if (depth.compareTo(depthState) < 0) {
            depthState = depth;
        }
        // The lower depth is in effect while the delegate visits; afterwards the node's own depth is kept.
        this.minState = depthState;
        this.delegate.visitNode(hub, node);
        this.minState = depth;
    }
}
