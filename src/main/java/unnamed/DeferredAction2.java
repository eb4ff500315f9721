package unnamed;

/**
 * A deferred action picked by kind. Kinds 0 and 1 send input through LexiconGame.handleInput (the
 * Del and Enter keys); any other kind may undo a move (the game screen's Undo). run always returns Unit.
 */
public final class DeferredAction2 implements ContentSource, HintCallback, d40 {
    public final byte kind;
    public final boolean active;
    public final Object owner;
    public final Object extra;
    public final Object state;

    public DeferredAction2(boolean active, Object owner, Object extra, Object state, byte kind) {
        this.kind = kind;
        this.active = active;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object extra = this.extra;
        Object owner = this.owner;
        boolean active = this.active;
        switch (kind) {
            case 0:
                // The casts of owner and extra depend on kind, so the constructor arguments must
                // match it.
                LexiconGame.handleInput(active, (Attempt) owner, (o40) extra, (iw0) state, Backspace.INSTANCE);
                return unit;
            case 1:
                LexiconGame.handleInput(active, (Attempt) owner, (o40) extra, (iw0) state, Enter.INSTANCE);
                return unit;
            default:
                HintState hintState = (HintState) owner;
                GameLevel stage = (GameLevel) extra;
                // The undo runs only when active is false.
                if (!active) {
                    GameScreens.undoMove(hintState, stage, (MutableValue) state);
                }
                return unit;
        }
    }

    /** The click as its callers' callbacks (HintCallback, d40) run it. */
    @Override
    public final Object invoke() {
        return run();
    }
}
