package unnamed;

/** The empty read-only set under another name (see tf0). */
public final class EmptyItemSet extends tf0 {
    public static final EmptyItemSet INSTANCE = new EmptyItemSet();

    private EmptyItemSet() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
