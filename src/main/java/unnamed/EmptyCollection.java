package unnamed;

/** The empty read-only list under another name (see of0). */
public final class EmptyCollection extends of0 {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
