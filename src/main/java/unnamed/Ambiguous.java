package unnamed;

/** A search found two or more answers. */
public final class Ambiguous implements MatchResult {
    public static final Ambiguous INSTANCE = new Ambiguous();

    private Ambiguous() {
    }

    @Override
    public String toString() {
        return "Ambiguous";
    }
}
