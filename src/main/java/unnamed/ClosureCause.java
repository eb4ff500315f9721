package unnamed;

/** How a chain of forced Atoms bonds ends in a contradiction (UnreachableNumber or IsolatedGroup). */
public interface ClosureCause {
}
