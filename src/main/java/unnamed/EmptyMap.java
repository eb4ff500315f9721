package unnamed;

/** The shared empty read-only map; the callers name the instance INSTANCE, EMPTY or d. See pf0. */
public final class EmptyMap extends pf0 {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap EMPTY = INSTANCE;
    public static final EmptyMap d = INSTANCE;

    private EmptyMap() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
