package unnamed;

/**
 * Modifier node under another name; the shared state lives in NodeEntry.
 */
public abstract class ChildrenNode extends ElementNode {
    /** A delegating node's first delegate (BaseState.delegate; children the same); the others follow through child. */
    public Node head;
    public Node children;
}
