package unnamed;

/**
 * A code-breaker guess's score: filled pegs (right colour, right place) and hollow pegs (right
 * colour, wrong place); exact and partial are the same counts. The three-part form (first,
 * second, third) keys a result by puzzle, date and kind, or carries three sets of cells.
 */
public final class Score {
    public final int filled;
    public final int hollow;
    public final int exact;
    public final int partial;
    public final Object first;
    public final Object second;
    public final Object third;

    public Score(int filled, int hollow) {
        this.filled = filled;
        this.hollow = hollow;
        this.exact = filled;
        this.partial = hollow;
        this.first = filled;
        this.second = hollow;
        this.third = null;
    }

    public Score(Object first, Object second, Object third) {
        this.filled = 0;
        this.hollow = 0;
        this.exact = 0;
        this.partial = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Whether every peg is filled for a code of the given length. */
    public final boolean isSolved(int slots) {
        return filled == slots;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Score)) {
            return false;
        }
        Score score = (Score) other;
        return filled == score.filled && hollow == score.hollow && java.util.Objects.equals(first, score.first)
                && java.util.Objects.equals(second, score.second) && java.util.Objects.equals(third, score.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(filled, hollow, first, second, third);
    }

    @Override
    public String toString() {
        return third == null ? "Score(filled=" + filled + ", hollow=" + hollow + ")"
                : "Score(" + first + ", " + second + ", " + third + ")";
    }
}
