package unnamed;

/** Common supertype of the node and handler types that take it; no members of its own. */
public interface Base {
}
