package unnamed;

import kotlin.coroutines.Continuation;

/**
 * GameContent's sync effect, launched for each new starting state: tells humanizeState the board now shown, clears
 * the shown hint index and the info dialog, and when the board came back already solved marks it synced (nothing
 * left to persist, SwitchSuspend) with its results shown in the compact row; otherwise the flags start clear.
 * GUESS: no file shows the body.
 */
public final class StateSyncEffect implements SuspendInvoker {
    public final ValueCallback humanizeState;
    public final SavedBoard game;
    public final MutableValue hintIndex;
    public final MutableValue gameState;
    public final MutableValue restored;
    public final MutableValue show;
    public final MutableValue completedProgresses;
    public final MutableValue revealedSpoilerProgresses;

    public StateSyncEffect(ValueCallback humanizeState, SavedBoard game, MutableValue hintIndex, MutableValue gameState,
            MutableValue restored, MutableValue show, MutableValue completedProgresses, MutableValue revealedSpoilerProgresses,
            Continuation completion) {
        this.humanizeState = humanizeState;
        this.game = game;
        this.hintIndex = hintIndex;
        this.gameState = gameState;
        this.restored = restored;
        this.show = show;
        this.completedProgresses = completedProgresses;
        this.revealedSpoilerProgresses = revealedSpoilerProgresses;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SavedBoard board = (SavedBoard) this.gameState.getValue();
        if (this.humanizeState != null) {
            this.humanizeState.invoke(board.current);
        }
        this.hintIndex.setValue(null);
        this.revealedSpoilerProgresses.setValue(Boolean.FALSE);
        boolean solvedAlready = board.current.isSolved() && !board.equals(this.game);
        this.restored.setValue(Boolean.valueOf(solvedAlready));
        this.show.setValue(Boolean.valueOf(solvedAlready));
        this.completedProgresses.setValue(Boolean.valueOf(solvedAlready));
        return kotlin.Unit.INSTANCE;
    }
}
