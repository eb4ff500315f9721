package unnamed;

/**
 * A hoverable node (Modifier.hoverable): while the pointer is over it, it holds the hover interaction (job) it sent
 * to its interaction source (state); ToggleContinuation mode 0 sends the enter, mode 1 the matching exit. Its
 * coroutines run in the node's own scope, which detaching the node cancels.
 */
public class ToggleTarget extends Node {
    public NodeState state;
    public rv0 job;

    public ToggleTarget(NodeState state) {
        this.state = state;
    }

    public final CoroutineScope2 getScope() {
        return getCoroutineScope();
    }
}
