package unnamed;

/**
 * A node whose pending update a DispatchRecord commits (ValueConverter2 kinds 24/25; the file names
 * it StateNode, which DensityScaledLookup builds with another shape). GUESS (values2-w13): nothing
 * builds those kinds; the node holds only what they read.
 */
public class DispatchNode {
    public final DispatchRecord controller;
    public final DispatchRecord.Source source;
    /** The key it is registered under in the controller's registry, null when not registered. */
    public NodeKey key;
    public boolean active = true;

    public DispatchNode(DispatchRecord controller, DispatchRecord.Source source, NodeKey key) {
        this.controller = controller;
        this.source = source;
        this.key = key;
    }

    public boolean isActive() {
        return active;
    }
}
