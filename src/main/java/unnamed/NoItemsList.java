package unnamed;

/** The empty read-only list under another name (see of0). */
public final class NoItemsList extends of0 {
    public static final NoItemsList INSTANCE = new NoItemsList();

    private NoItemsList() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
