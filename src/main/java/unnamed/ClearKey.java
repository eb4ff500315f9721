package unnamed;

/** The word key that clears the typed word and the found words list. */
public final class ClearKey {
    public static final ClearKey INSTANCE = new ClearKey();

    private ClearKey() {
    }

    @Override
    public final String toString() {
        return "ClearKey";
    }
}
