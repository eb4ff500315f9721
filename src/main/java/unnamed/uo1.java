package unnamed;

/** BackspaceAction under its short name: a is its one instance. */
public final class uo1 {
    public static final BackspaceAction a = BackspaceAction.INSTANCE;

    private uo1() {
    }
}
