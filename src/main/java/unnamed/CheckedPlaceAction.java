package unnamed;

/** The key action that places the selected piece, checking the move first. */
public final class CheckedPlaceAction {
    public static final CheckedPlaceAction INSTANCE = new CheckedPlaceAction();

    private CheckedPlaceAction() {
    }

    @Override
    public final String toString() {
        return "CheckedPlaceAction";
    }
}
