package unnamed;

/**
 * The crossword keyboard's Delete key (GameScreen): Backspace as the player's action on the board
 * (MiniCrossword.applyAction with BackspaceAction; nothing while not enabled); onChange gets the new board when it
 * differs.
 */
public final class KeyDelete implements Callback0 {
    public final Puzzle puzzle;
    public final Callback1 onChange;
    public final boolean enabled;

    public KeyDelete(Puzzle puzzle, Callback1 onChange, boolean enabled) {
        this.puzzle = puzzle;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        MiniCrossword.applyAction(enabled, puzzle, onChange, BackspaceAction.INSTANCE);
        return fe3.a;
    }
}
