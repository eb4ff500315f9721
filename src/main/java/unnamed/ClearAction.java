package unnamed;

/** The keyboard action that clears the selected cell (Delete or Backspace on a board). */
public final class ClearAction implements KeyMarker {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
