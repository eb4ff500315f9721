package unnamed;

/**
 * A Code Breaker tutorial step's goal: a code that fits every score so far (met when the row, or
 * a guess sent since the step began, matches the pattern of the earlier guesses' scores).
 */
public final class PatternClue {
    public static final PatternClue INSTANCE = new PatternClue();

    @Override
    public String toString() {
        return "PatternClue";
    }
}
