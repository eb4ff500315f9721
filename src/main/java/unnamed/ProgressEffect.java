package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The game screen's progress effect (ResetHelper.drawGameScreen, keyed on the puzzle): when a puzzle opens, no hint
 * is left active from before; a game left mid-way on this board (onDismiss, the saved-game lookup, a suspend call
 * with the puzzle dealt) comes back where it was, unless the screen already holds a game of its own (restored after a
 * recreate); a game opened already solved counts as saved, so the save effect (SaveEffect / ResetHelper.awaitMove)
 * does not report it again; then the clock runs: each second the board stays unsolved adds a second to the game's
 * time (SavedGame.seconds, which the header shows and the solve records). GUESS: the body stands in no file (the
 * other arguments are kept, not read).
 */
public final class ProgressEffect extends SuspendLambdaBase implements Function2 {
    public final SuspendFunction1 onDismiss;
    public final GameType gameType;
    public final SavedGame initialGame;
    public final Object puzzle;
    public final Action2 onSelectDifficulty;
    public final MutableState hintActive;
    public final MutableState gameState;
    public final MutableState saveState;
    public final MutableState movesState;
    public final MutableState historyState;
    public final MutableState praiseState;
    private int label;

    public ProgressEffect(SuspendFunction1 onDismiss, GameType gameType, SavedGame initialGame, Object puzzle,
            Action2 onSelectDifficulty, MutableState hintActive, MutableState gameState, MutableState saveState,
            MutableState movesState, MutableState historyState, MutableState praiseState, Continuation completion) {
        super(2, completion);
        this.onDismiss = onDismiss;
        this.gameType = gameType;
        this.initialGame = initialGame;
        this.puzzle = puzzle;
        this.onSelectDifficulty = onSelectDifficulty;
        this.hintActive = hintActive;
        this.gameState = gameState;
        this.saveState = saveState;
        this.movesState = movesState;
        this.historyState = historyState;
        this.praiseState = praiseState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProgressEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProgressEffect(this.onDismiss, this.gameType, this.initialGame, this.puzzle,
                this.onSelectDifficulty, this.hintActive, this.gameState, this.saveState, this.movesState,
                this.historyState, this.praiseState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.hintActive.setValue(Boolean.FALSE);
            this.label = 1;
            result = ((Function2) this.onDismiss).invoke(this.puzzle, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        if (this.label == 1) {
            if (result instanceof SavedGame && this.initialGame.equals(this.gameState.getValue())) {
                this.gameState.setValue(result);
            }
            if (((SavedGame) this.gameState.getValue()).state.isSolved()) {
                this.saveState.setValue(Boolean.TRUE);
            }
        } else {
            tick();
        }
        this.label = 2;
        while (DelayKt.delay(1000L, this) != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            tick();
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** A second more on the clock of an unsolved game. */
    private void tick() {
        SavedGame game = (SavedGame) this.gameState.getValue();
        if (!game.state.isSolved()) {
            this.gameState.setValue(SavedGame.copy(game, null, null, 0, game.seconds + 1, null, null, null, 119));
        }
    }
}
