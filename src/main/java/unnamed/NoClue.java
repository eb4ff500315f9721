package unnamed;

/** A Code Breaker tutorial step with no particular goal: met once a guess is sent. */
public final class NoClue {
    public static final NoClue INSTANCE = new NoClue();

    private NoClue() {
    }

    @Override
    public String toString() {
        return "NoClue";
    }
}
