package unnamed;

/** A search found no answer. */
public final class NotFound implements MatchResult {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }

    @Override
    public String toString() {
        return "NotFound";
    }
}
