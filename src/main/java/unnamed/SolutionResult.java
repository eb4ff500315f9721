package unnamed;

/** A search result that carries the answer found. */
public interface SolutionResult extends Reachable {
}
