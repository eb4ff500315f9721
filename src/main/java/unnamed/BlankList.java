package unnamed;

/** Another name of the empty read-only list; see of0. */
public final class BlankList extends of0 {
    public static final BlankList INSTANCE = new BlankList();

    private BlankList() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
