package unnamed;

/**
 * A layout node's modifier nodes, head first and tail last, under another name (files read composeTypes.nodes
 * as one); ModifierChain is the implementation.
 */
public abstract class LayoutState {
    public Node head;
    public Node tail;
}
