package unnamed;

/** The empty read-only set under another name (see tf0). */
public final class EmptySetValue extends tf0 {
    public static final EmptySetValue INSTANCE = new EmptySetValue();

    private EmptySetValue() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
