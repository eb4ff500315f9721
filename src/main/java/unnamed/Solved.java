/*
 * Wraps the set of filled squares a placement search found, as both kinds of search result;
 * equality and hash go by the set's contents.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

/** The placement search found an answer: the set of filled squares. */
public final class Solved implements SolutionResult, SolveResult {
    public final Set solution;

    public Solved(Set solution) {
        // Throws NullPointerException when the set is null.
        solution.getClass();
        this.solution = solution;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Solved && Objects.equals(solution, ((Solved) other).solution);
    }

    @Override
    public int hashCode() {
        return solution.hashCode();
    }

    @Override
    public String toString() {
        return "Solved(solution=" + solution + ")";
    }
}
