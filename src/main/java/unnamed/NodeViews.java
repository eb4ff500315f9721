/*
 * Finds the Android view hosting a node's layout node, throwing instead of returning null when
 * none is set.
 */
package unnamed;

/** The host view of an attached node. */
public final class NodeViews {
    private NodeViews() {
    }

    public static android.view.View requireView(NodeEntry node) {
        // A node with no layout node fails the same way as one whose layout node has no view.
        android.view.View view = node.layoutNode == null ? null : node.layoutNode.view;
        if (view == null) {
            throw new IllegalStateException("The node is not attached to a host view.");
        }
        return view;
    }
}
