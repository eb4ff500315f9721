package unnamed;

import kotlin.coroutines.Continuation;

/**
 * GameContent's walkthrough effect (kind 15), launched for each new starting state: a walkthrough left open over
 * the previous board is closed once the board shown has moves on it. GUESS: no file shows the body.
 */
public final class PairedEffect implements SuspendInvoker {
    public final MutableValue gameState;
    public final MutableValue walkthroughOpen;
    public final byte kind;

    public PairedEffect(MutableValue gameState, MutableValue walkthroughOpen, Continuation completion, byte kind) {
        this.gameState = gameState;
        this.walkthroughOpen = walkthroughOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SavedBoard board = (SavedBoard) this.gameState.getValue();
        if (board.moveCount > 0 && Boolean.TRUE.equals(this.walkthroughOpen.getValue())) {
            this.walkthroughOpen.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
