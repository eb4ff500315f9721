package unnamed;

/** A search found two answers or more. */
public final class ManySolutions implements MatchResult {
    public static final ManySolutions INSTANCE = new ManySolutions();

    private ManySolutions() {
    }

    @Override
    public String toString() {
        return "ManySolutions";
    }
}
