package unnamed;

/** The word key that takes the last letter off the typed word. */
public final class BackspaceKey {
    public static final BackspaceKey INSTANCE = new BackspaceKey();

    private BackspaceKey() {
    }

    @Override
    public final String toString() {
        return "BackspaceKey";
    }
}
