/*
 * Captures a key's letter and game state when built, then on every a() call passes them unchanged
 * to LexiconGame.handleInput and returns Unit.
 */
package unnamed;

/** A Lexicon letter key's click: types the letter through LexiconGame.handleInput. */
public final class LetterClick implements d40 {
    public final char letter;
    public final boolean playable;
    public final Attempt attempt;
    public final o40 onStateChange;
    public final iw0 message;

    public LetterClick(char letter, boolean playable, Attempt attempt, o40 onStateChange, iw0 message) {
        this.letter = letter;
        this.playable = playable;
        this.attempt = attempt;
        this.onStateChange = onStateChange;
        this.message = message;
    }

    @Override
    public Object a() {
        // playable is passed on rather than checked here, so handleInput decides whether a
        // disabled key does anything; each call wraps the letter in a new Letter.
        LexiconGame.handleInput(this.playable, this.attempt, this.onStateChange, this.message, new Letter(this.letter));
        return kotlin.Unit.INSTANCE;
    }
}
