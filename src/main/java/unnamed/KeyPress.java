package unnamed;

/**
 * A letter key of the crossword keyboard (GameScreen): the key's letter as the player's action on the board
 * (MiniCrossword.applyAction with a LetterAction: written at the focused cell, the focus moving on through the
 * word; nothing while not enabled); onChange gets the new board when it differs.
 */
public final class KeyPress implements Callback0 {
    public final char key;
    public final boolean enabled;
    public final Puzzle puzzle;
    public final Callback1 onChange;

    public KeyPress(char key, boolean enabled, Puzzle puzzle, Callback1 onChange) {
        this.key = key;
        this.enabled = enabled;
        this.puzzle = puzzle;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        MiniCrossword.applyAction(enabled, puzzle, onChange, new LetterAction(key));
        return fe3.a;
    }
}
