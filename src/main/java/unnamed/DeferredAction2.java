package unnamed;

/**
 * A deferred action picked by kind. Kinds 0 and 1 send input through LexiconGame.handleInput with
 * different handlers; any other kind may undo a move. run always returns Unit.
 */
public final class DeferredAction2 implements ContentSource {
    public final byte kind;
    public final boolean active;
    public final Object owner;
    public final Object extra;
    public final StateCell state;

    public DeferredAction2(boolean active, Object owner, Object extra, StateCell state, byte kind) {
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
        StateCell state = this.state;
        Object extra = this.extra;
        Object owner = this.owner;
        boolean active = this.active;
        switch (kind) {
            case 0:
                // The casts of owner and extra depend on kind, so the constructor arguments must
                // match it.
                LexiconGame.handleInput(active, (GuessState) owner, (ChangeListener) extra, state, FirstInputHandler.INSTANCE);
                return unit;
            case 1:
                LexiconGame.handleInput(active, (GuessState) owner, (ChangeListener) extra, state, SecondInputHandler.INSTANCE);
                return unit;
            default:
                HintState hintState = (HintState) owner;
                Stage stage = (Stage) extra;
                // The undo runs only when active is false.
                if (!active) {
                    GameScreens.undoMove(hintState, stage, state);
                }
                return unit;
        }
    }
}
