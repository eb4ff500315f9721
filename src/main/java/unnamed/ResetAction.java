/*
 * Callback that clears a loading flag and then resets the board through ResetHelper.resetBoard
 * with the controller, game type, item and state holder. Both kind branches run the same two
 * steps, so kind does not change the outcome.
 */
package unnamed;

public final class ResetAction implements fn0 {

    public final pt1 loadingState;
    public final BoardController scope;
    public final pt1 stateHolder;
    public final ItemState request;
    public final GameType dispatcher;
    public final byte kind;

    public ResetAction(byte kind, BoardController scope, pt1 loadingState, pt1 stateHolder, ItemState request, GameType dispatcher) {
        this.kind = kind;
        this.scope = scope;
        this.loadingState = loadingState;
        this.stateHolder = stateHolder;
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        pt1 state = this.loadingState;
        pt1 stateHolder = this.stateHolder;
        ItemState request = this.request;
        GameType dispatcher = this.dispatcher;
        BoardController scope = this.scope;
        fe3 unit = fe3.a;
        switch (kind) {
            case 0:
                // The flag is set to false before the reset runs, so code triggered by the reset
                // already sees it cleared.
                state.setValue(Boolean.FALSE);
                // stateHolder must be a MutableState at runtime, or this cast throws
                // ClassCastException.
                ResetHelper.resetBoard(scope, dispatcher, request, (MutableState) stateHolder);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                ResetHelper.resetBoard(scope, dispatcher, request, (MutableState) stateHolder);
                return unit;
        }
    }
}
