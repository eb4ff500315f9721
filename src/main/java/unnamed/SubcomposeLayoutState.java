package unnamed;

/**
 * The state of a SubcomposeLayout: its root node, the per-slot states (DispatchState, keyed by
 * slot id) and the child count seen at the last forced recomposition.
 */
public final class SubcomposeLayoutState {
    public final ComposeTypes root;
    public final NodeRegistry nodeStates = new NodeRegistry();
    public int lastChildCount;

    public SubcomposeLayoutState(ComposeTypes root) {
        this.root = root;
    }
}
