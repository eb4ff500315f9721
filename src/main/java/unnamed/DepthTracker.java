package unnamed;

public final class DepthTracker {
    public DepthState minState;
    public DepthVisitor delegate;

    public final void visitNode(ChannelHub hub, Node node) {
        DepthState depth = node.minDepth();
        DepthState previous = this.minState;
        DepthState depthState = previous;
        // Keeps the lower of the node's depth and the stored state. minState must be non-null
        // here.
        if (depth.compareTo(depthState) < 0) {
            depthState = depth;
        }
        // The lower depth is in effect while the delegate visits; afterwards the previous state is restored.
        this.minState = depthState;
        this.delegate.visitNode(hub, node);
        this.minState = previous;
    }
}
