package unnamed;

/**
 * A focusable node (node kind 0x400). It takes focus through the host's focus owner; only one
 * target is active at a time.
 */
public class FocusTarget extends NodeState implements FocusCandidateNode, FocusOwnerNode {
    /** The node itself, under the Node name the focus walks use. */
    public final Node node = this;
    public final int focusability;
    public final Object onFocusChange;
    public FocusStatus focusState = FocusStatus.Inactive;

    public FocusTarget(int focusability, Object onFocusChange, int defaults) {
        this.focusability = (defaults & 1) != 0 ? 0 : focusability;
        this.onFocusChange = (defaults & 2) != 0 ? null : onFocusChange;
        this.kindSet |= 0x400;
    }

    public FocusStatus getFocusState() {
        return this.focusState;
    }

    /** Focusability 2 never takes focus; the others do. */
    public boolean canFocus() {
        return this.focusability != 2;
    }

    @Override
    public boolean requestFocus(int direction) {
        if (!canFocus() || !this.isAttached) {
            return false;
        }
        return FocusSearchHolder.current().activate(this);
    }

    void setFocusState(FocusStatus state) {
        FocusStatus old = this.focusState;
        this.focusState = state;
        if (old != state && this.onFocusChange instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) this.onFocusChange).invoke(state);
        }
    }

    /** Re-reads the state after the owner changed focus. */
    public void invalidateFocus() {
        if (FocusSearchHolder.current().getActiveTarget() != this && this.focusState.isFocused()) {
            setFocusState(FocusStatus.Inactive);
        }
    }

    @Override
    public void onAttach() {
        FocusSearchHolder.current().register(this);
    }

    @Override
    public void onDetach() {
        FocusSearchHolder.current().unregister(this);
    }

    /**
     * The focused child (activeChild): the first of the nearest focus targets below this one whose state is not
     * Inactive, or null. The walk is the one of ResultChecks.searchChildrenBackward; a target's own children
     * are not visited.
     */
    public FocusTarget activeChild() {
        if (!this.head.isAttached) {
            return null;
        }
        NodeStack stack = new NodeStack(new Node[16]);
        Node top = this.head;
        Node child = top.child;
        if (child == null) {
            NodeUtils.pushChildren(stack, top);
        } else {
            stack.push(child);
        }
        while (stack.size != 0) {
            Node current = (Node) stack.removeAt(stack.size - 1);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeUtils.pushChildren(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    if (current instanceof FocusTarget && ((FocusTarget) current).focusState != FocusStatus.Inactive) {
                        return (FocusTarget) current;
                    }
                    break;
                }
            }
        }
        return null;
    }
}
