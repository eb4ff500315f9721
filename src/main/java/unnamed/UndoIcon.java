package unnamed;

/** The undo icon's cache: HomeScreenContent builds the vector once and keeps it here for later passes. */
public final class UndoIcon {
    public static VectorIcon cached;

    private UndoIcon() {
    }
}
