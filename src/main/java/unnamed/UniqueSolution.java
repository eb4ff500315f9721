package unnamed;

import java.util.Objects;

/** A search found exactly one answer: the solution (the board string or the value list the search builds). */
public final class UniqueSolution implements MatchResult {
    public final Object solution;

    public UniqueSolution(Object solution) {
        this.solution = solution;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UniqueSolution && Objects.equals(solution, ((UniqueSolution) other).solution);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(solution);
    }

    @Override
    public String toString() {
        return "UniqueSolution(solution=" + solution + ")";
    }
}
