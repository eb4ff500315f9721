package unnamed;

/** The empty read-only list under another name (see of0). */
public final class EmptyItemList extends of0 {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
