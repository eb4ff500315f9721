package unnamed;

/** The mini crossword's backspace: clears the focused cell, or the one before it in the word when it is empty. */
public final class BackspaceAction implements yo1 {
    public static final BackspaceAction INSTANCE = new BackspaceAction();

    private BackspaceAction() {
    }

    @Override
    public String toString() {
        return "Backspace";
    }
}
