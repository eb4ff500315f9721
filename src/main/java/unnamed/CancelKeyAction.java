package unnamed;

/**
 * The equation board's cancel key (Escape, numpad dot). The board's key handler (ToggleStyles) knows a letter,
 * clear (take back the last letter) and confirm: cancel takes back a letter, so its action is ClearAction's.
 */
public final class CancelKeyAction {
    public static final ClearAction INSTANCE = ClearAction.INSTANCE;

    private CancelKeyAction() {
    }
}
