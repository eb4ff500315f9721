package unnamed;

/** The empty read-only list under the name GameRegistry uses (see of0). */
public final class EmptyValues extends of0 {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
