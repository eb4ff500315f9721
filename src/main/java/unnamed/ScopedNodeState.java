package unnamed;

/** The node ScopedNodeElement creates and restores: the scope owner it serves and its attached flag (GUESS: nothing else reads them). */
final class ScopedNodeState extends Node {
    public ScopeOwner owner;
    public boolean attached;
}
