package unnamed;

import java.util.Objects;

/** The only solution a solver found (a cell array or a bit string); see NotFound and Ambiguous. */
public final class Match implements MatchResult {
    public final Object solution;
    /** The default of SpinnerComposables.defaultStyle (PuzzleProvider kind 18): a match with no solution. */
    public static final Match INSTANCE = new Match(null);

    public Match(Object solution) {
        this.solution = solution;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Match && Objects.deepEquals(this.solution, ((Match) other).solution);
    }

    @Override
    public int hashCode() {
        return this.solution instanceof int[] ? java.util.Arrays.hashCode((int[]) this.solution) : Objects.hashCode(this.solution);
    }

    @Override
    public String toString() {
        return "Match(" + (this.solution instanceof int[] ? java.util.Arrays.toString((int[]) this.solution) : this.solution) + ")";
    }
}
