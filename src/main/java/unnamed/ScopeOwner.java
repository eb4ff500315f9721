package unnamed;

/**
 * The scope that owns a group of nodes or events (held by ScopeHolder2/3 and ScopedNodeElement, compared by
 * identity).
 */
public interface ScopeOwner {
}
