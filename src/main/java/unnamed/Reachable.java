package unnamed;

/** A search result that found its target reachable (an answer exists). */
public interface Reachable extends SolveResult {
}
