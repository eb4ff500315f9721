package unnamed;

/** The empty read-only list under another name (see of0). */
public final class EmptyListValue extends of0 {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
