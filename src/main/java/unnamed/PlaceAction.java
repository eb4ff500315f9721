package unnamed;

/** The key action that places the selected piece. */
public final class PlaceAction {
    public static final PlaceAction INSTANCE = new PlaceAction();

    private PlaceAction() {
    }

    @Override
    public final String toString() {
        return "PlaceAction";
    }
}
