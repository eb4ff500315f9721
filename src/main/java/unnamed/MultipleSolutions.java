package unnamed;

/** A search found two answers or more (the clue solver's name). */
public final class MultipleSolutions implements MatchResult {
    public static final MultipleSolutions INSTANCE = new MultipleSolutions();

    private MultipleSolutions() {
    }

    @Override
    public String toString() {
        return "MultipleSolutions";
    }
}
