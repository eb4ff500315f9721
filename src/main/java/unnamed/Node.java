package unnamed;

/**
 * Modifier node under another name; the shared state lives in NodeEntry.
 */
public abstract class Node extends ChildrenNode {
    /**
     * The chain node this node stands for: itself, or for a delegate the node delegating to it (where a visit of its
     * children starts). Hides ChildrenNode.head, a delegating node's first delegate.
     */
    public Node head = this;
}
