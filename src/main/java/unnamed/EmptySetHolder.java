package unnamed;

/** The empty read-only set under another name (see tf0). */
public final class EmptySetHolder extends tf0 {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();

    private EmptySetHolder() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
