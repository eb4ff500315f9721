package unnamed;

/** A search that found no answer at all (see Match, Ambiguous). */
public final class NoMatch implements MatchResult {
    public static final NoMatch INSTANCE = new NoMatch();

    private NoMatch() {
    }

    @Override
    public String toString() {
        return "NoMatch";
    }
}
