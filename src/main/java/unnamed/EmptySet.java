package unnamed;

/** The shared empty read-only set; the callers name the instance INSTANCE, EMPTY, instance or d. */
public final class EmptySet extends tf0 {
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet EMPTY = INSTANCE;
    public static final EmptySet instance = INSTANCE;
    public static final EmptySet d = INSTANCE;

    private EmptySet() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
