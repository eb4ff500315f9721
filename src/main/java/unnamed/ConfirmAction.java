package unnamed;

/** The keyboard action that confirms the current entry (Enter or Space on a board). */
public final class ConfirmAction implements KeyMarker {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    private ConfirmAction() {
    }

    @Override
    public String toString() {
        return "Confirm";
    }
}
