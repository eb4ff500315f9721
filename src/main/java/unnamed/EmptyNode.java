package unnamed;

/**
 * A focusable node (Modifier.focusable): a focus target that takes focus through the host's focus owner and can be
 * reached by key and focus moves. It keeps the interaction source its focus interactions go to (source), the
 * observer told when it becomes active, the pin of its lazy-list item while focused (handle) and that item.
 */
public class EmptyNode extends FocusTarget {
    public NodeState source;
    public StateObserver observer;
    public fb1 handle;
    public DisplayItem item;

    public EmptyNode(Object interactionSource, int focusability, Object onFocusChange) {
        super(focusability, onFocusChange, 0);
        this.source = (NodeState) interactionSource;
    }

    /** A new interaction source (the element was updated); the pin of a focused item is kept. */
    public void setState(Object interactionSource) {
        NodeState next = (NodeState) interactionSource;
        if (next != this.source) {
            this.source = next;
            refresh();
        }
    }

    /** Asks the node to be drawn (and laid out) again after its focus state or settings changed. */
    public void refresh() {
        if (this.isAttached) {
            invalidateNode();
        }
    }
}
