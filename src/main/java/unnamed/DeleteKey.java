package unnamed;

/** Lexicon's key action of Backspace: it deletes the last letter (ToggleStyles' clear). */
public final class DeleteKey {
    public static final ClearAction INSTANCE = ClearAction.INSTANCE;

    private DeleteKey() {
    }
}
