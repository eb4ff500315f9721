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
    /** The focus interaction last sent to the source and not yet closed by an unfocus one. */
    public NoOpCageListener startEvent;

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

    /** Sends a focus interaction to the interaction source without suspending, when the source takes them. */
    public void emit(Object interactionSource, Object interaction) {
        if (interactionSource instanceof InteractionSource && interaction instanceof Interaction) {
            ((InteractionSource) interactionSource).tryEmit((Interaction) interaction);
        }
    }

    /** Asks the node to be drawn (and laid out) again after its focus state or settings changed. */
    public void refresh() {
        if (this.isAttached) {
            invalidateNode();
        }
    }
}
