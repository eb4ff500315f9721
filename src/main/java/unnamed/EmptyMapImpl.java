package unnamed;

/** The empty read-only map under another name (see pf0). */
public final class EmptyMapImpl extends pf0 {
    public static final EmptyMapImpl INSTANCE = new EmptyMapImpl();

    private EmptyMapImpl() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
