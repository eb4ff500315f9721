package unnamed;

/**
 * The equation board's key action of PuzzleKeys.isCancelKey (Enter, numpad Enter). The board's key handler (ToggleStyles)
 * knows a letter, clear (DeleteKeyAction) and confirm: this one submits, as the controls say ("Enter submits").
 */
public final class CancelKeyAction {
    public static final ConfirmAction INSTANCE = ConfirmAction.INSTANCE;

    private CancelKeyAction() {
    }
}
