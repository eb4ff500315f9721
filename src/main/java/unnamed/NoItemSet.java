package unnamed;

/** The empty read-only set under another name (see tf0). */
public final class NoItemSet extends tf0 {
    public static final NoItemSet INSTANCE = new NoItemSet();

    private NoItemSet() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
