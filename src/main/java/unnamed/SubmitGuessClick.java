package unnamed;

/** A Code Breaker Submit click (kind 13): the full row becomes a guess and the new state is passed on. */
public final class SubmitGuessClick implements d40 {
    public final o40 onAction;
    public final TowerState state;
    public final byte kind;

    public SubmitGuessClick(o40 onAction, TowerState state, byte kind) {
        this.onAction = onAction;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onAction.h(state.nextGuessState());
        return kotlin.Unit.INSTANCE;
    }
}
