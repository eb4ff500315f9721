package unnamed;

/** The equation board's delete keys (Del, forward delete): take back the last letter, ClearAction. */
public final class DeleteKeyAction {
    public static final ClearAction INSTANCE = ClearAction.INSTANCE;

    private DeleteKeyAction() {
    }
}
