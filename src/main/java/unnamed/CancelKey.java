package unnamed;

/** Lexicon's key action of PuzzleKeys.isCancelKey (Enter): it submits the row (ToggleStyles' confirm). */
public final class CancelKey {
    public static final ConfirmAction INSTANCE = ConfirmAction.INSTANCE;

    private CancelKey() {
    }
}
