package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The game screen's progress effect (ResetHelper.drawGameScreen, keyed on the puzzle): when a puzzle opens, no hint
 * is left active from before, and a game opened already solved counts as saved, so the save effect (SaveEffect /
 * ResetHelper.awaitMove) does not report it again. GUESS: the body stands in no file (the other arguments are kept,
 * not read).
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
        this.hintActive.setValue(Boolean.FALSE);
        if (((SavedGame) this.gameState.getValue()).state.isSolved()) {
            this.saveState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
