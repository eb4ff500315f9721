package unnamed;

/**
 * One node of a modifier chain, the state every modifier node shares: its place in the chain
 * (parent towards the head, child towards the tail), the kinds it handles, the layout node it
 * belongs to and whether it is attached. Node, qp1, ElementNode and the other node names
 * extend it.
 */
public class NodeEntry {
    public Node node = this instanceof Node ? (Node) this : null;
    public int kindSet;
    public int aggregateChildKindSet = -1;
    public Node parent;
    public Node child;
    public boolean isAttached;
    public boolean attached;
    public boolean updatedNodeAwaitingAttachForInvalidation;
    public boolean insertedNodeAwaitingAttachForInvalidation;
    public ComposeTypes layoutNode;
    public Object coordinator;
    public Object element;
    /** The node's coroutine scope while it is attached (made on first use; see getCoroutineScope). */
    private CoroutineScope2 nodeScope;

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public boolean shouldAutoInvalidate() {
        return getShouldAutoInvalidate();
    }

    public final boolean isAttached() {
        return isAttached;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Told when the owning layout node's direction changes; nodes that depend on it override this. */
    public void onDirectionChanged() {
    }

    public final void markAsAttached() {
        if (isAttached) {
            throw new IllegalStateException("node attached multiple times");
        }
        isAttached = true;
        attached = true;
    }

    public final void runAttachLifecycle() {
        if (!isAttached) {
            throw new IllegalStateException("Must run markAsAttached() prior to runAttachLifecycle");
        }
        onAttach();
    }

    public final void runDetachLifecycle() {
        if (!isAttached) {
            throw new IllegalStateException("node detached multiple times");
        }
        onDetach();
    }

    public final void markAsDetached() {
        if (!isAttached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        isAttached = false;
        attached = false;
        CoroutineScope2 scope = nodeScope;
        if (scope != null) {
            nodeScope = null;
            scope.cancel();
        }
    }

    /**
     * The node's coroutine scope (Modifier.Node.coroutineScope): the main frame clock's effect context with a job of
     * its own, made on first use; detaching the node cancels it, and a later use makes a new one.
     */
    public final CoroutineScope2 getCoroutineScope() {
        CoroutineScope2 scope = nodeScope;
        if (scope == null) {
            scope = CoroutineScope2.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    Choreographer2.getMain().getEffectContext().plus(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null))));
            nodeScope = scope;
        }
        return scope;
    }

    /** getCoroutineScope under the short name the focus node's callers use. */
    public final CoroutineScope2 scope() {
        return getCoroutineScope();
    }

    public final void reset() {
        if (!isAttached) {
            throw new IllegalStateException("reset() called on an unattached node");
        }
        onReset();
    }

    /**
     * The layout node this node belongs to, or null before it is attached to one.
     */
    public final ComposeTypes requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /**
     * Asks the owning layout node to measure, lay out and draw again.
     */
    public final void invalidateNode() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateLayer();
        }
    }
}
