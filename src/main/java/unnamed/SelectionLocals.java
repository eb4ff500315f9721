package unnamed;

/** The tutorial's highlighted selection, read by the boards; nothing is highlighted by default. */
public final class SelectionLocals {
    public static final LocalKey CURRENT = LocalKey.withDefault("LocalSelection", Selection.EMPTY);

    private SelectionLocals() {
    }
}
