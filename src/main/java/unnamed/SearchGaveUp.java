package unnamed;

/** Dwindle search outcome: the search passed its step limit before it ended. */
public final class SearchGaveUp {
    public static final SearchGaveUp INSTANCE = new SearchGaveUp();

    private SearchGaveUp() {
    }

    @Override
    public String toString() {
        return "SearchGaveUp";
    }
}
