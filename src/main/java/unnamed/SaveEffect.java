/*
 * Runs a save effect as a suspendable coroutine body. On its first step it builds a supplier that
 * reads gameState and a collector that hands the callback, date, states and initial game to
 * ResetHelper.awaitMove. It then gives both to a SelectionConfirmer, with itself as the
 * continuation. The label field carries the resume point between steps.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The game screen's save effect (ResetHelper.drawGameScreen, keyed on the puzzle): each time it
 * runs, the board's progress is reported through onSolve as ResetHelper.awaitMove decides (a solved
 * game once, an unsolved one only when it moved from the starting game).
 */
public final class SaveEffect extends SuspendLambdaBase implements Function2 {
    public final Function2 onSolve;
    public final CalendarDate today;
    public final MutableState gameState;
    public final MutableState saveState;
    public final SavedGame initialGame;
    /**
     * Resume point: 0 before the first step, 1 once the confirmer has been started; any other
     * value is rejected.
     */
    private int label;

    public SaveEffect(Continuation completion, Function2 onSolve, CalendarDate today, MutableState gameState,
            MutableState saveState, SavedGame initialGame) {
        super(2, completion);
        this.onSolve = onSolve;
        this.today = today;
        this.gameState = gameState;
        this.saveState = saveState;
        this.initialGame = initialGame;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy built by create, so every run starts at label 0; the scope
        // argument is not kept.
        return ((SaveEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SaveEffect(completion, this.onSolve, this.today, this.gameState, this.saveState, this.initialGame);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 rather
                // than starting over.
                this.label = 1;
                final MutableState game = this.gameState;
                Supplier state = new Supplier() {
                    @Override
                    public Object invoke() {
                        return game.getValue();
                    }
                };
                // The emitted value is ignored; awaitMove reads the current game and save states
                // itself.
                kotlinx.coroutines.flow.FlowCollector report = (value, continuation) -> ResetHelper.awaitMove(this.onSolve,
                        this.today, this.initialGame, this.gameState, this.saveState, (Continuation) continuation);
                Object outcome = new SelectionConfirmer(state, null).invoke(report, this);
                // A suspension marker is passed up to the caller, which later resumes this body at
                // label 1.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
