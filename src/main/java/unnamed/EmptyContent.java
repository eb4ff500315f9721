package unnamed;

/** Another name of the empty read-only list; see of0. */
public final class EmptyContent extends of0 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
