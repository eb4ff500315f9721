package unnamed;

/** The empty read-only map under another name (see pf0). */
public final class EmptyEntries extends pf0 {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
