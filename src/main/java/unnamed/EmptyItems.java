package unnamed;

/** Another name of the empty read-only list; see of0. */
public final class EmptyItems extends of0 {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
