package unnamed;

/** Code Breaker's enter key: submits a full guess row. */
public final class NextGuess implements ColourType {
    public static final NextGuess INSTANCE = new NextGuess();

    private NextGuess() {
    }

    @Override
    public String toString() {
        return "NextGuess";
    }
}
