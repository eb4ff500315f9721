/*
 * Stands for a search with no answer, as one shared instance serving both result types.
 */
package unnamed;

/** A search found no answer. */
public final class NoSolution implements MatchResult, SolveResult {
    public static final NoSolution INSTANCE = new NoSolution();

    private NoSolution() {
    }

    @Override
    public String toString() {
        return "NoSolution";
    }
}
