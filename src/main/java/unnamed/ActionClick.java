package unnamed;

/** A Lexicon keyboard key's click by kind: 0 Del (Backspace), 1 Enter, sent through LexiconGame.handleInput. */
public final class ActionClick implements d40 {
    public final boolean playable;
    public final Attempt attempt;
    public final o40 onStateChange;
    public final iw0 message;
    public final byte kind;

    public ActionClick(boolean playable, Attempt attempt, o40 onStateChange, iw0 message, byte kind) {
        this.playable = playable;
        this.attempt = attempt;
        this.onStateChange = onStateChange;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object a() {
        Input input = this.kind == 1 ? Enter.INSTANCE : Backspace.INSTANCE;
        LexiconGame.handleInput(this.playable, this.attempt, this.onStateChange, this.message, input);
        return kotlin.Unit.INSTANCE;
    }
}
