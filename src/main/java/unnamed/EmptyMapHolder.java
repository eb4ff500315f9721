package unnamed;

/** The empty read-only map under another name (see pf0). */
public final class EmptyMapHolder extends pf0 {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();
    public static final EmptyMapHolder emptyMap = INSTANCE;

    private EmptyMapHolder() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
