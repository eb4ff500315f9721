package unnamed;

/** The shared empty read-only list; the callers name the instance INSTANCE, instance, EMPTY or d. */
public final class EmptyList extends of0 {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList instance = INSTANCE;
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList d = INSTANCE;

    private EmptyList() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
