/*
 * One click handler serves the game screen's Restart and Hint buttons, and which public
 * constructor built it fixes the mode. The restart constructor leaves the hint fields null, the
 * hint one leaves the restart fields null, and both feed one private constructor. invoke() picks
 * its branch from hint and solved and always returns Unit.
 */
package unnamed;

/**
 * The game screen's control buttons (HomeScreenContent). Restart: an unsolved game asks first (the confirm dialog's
 * state set to true); a solved one starts again at once (ResetHelper.resetBoard on the puzzle's start state) and the
 * solved dialog closes. Hint: while the game is unsolved, runs the same hint request as the hint bar
 * (PlayScreenHintAction kind 1). GUESS: no file shows the bodies.
 */
public final class ButtonAction implements Supplier {
    public final boolean solved;
    /**
     * True only from the hint constructor; invoke reads it first, so the null fields of the other
     * mode are never touched.
     */
    public final boolean hint;
    public final Supplier onRestart;
    public final GameType gameType;
    public final ItemState itemState;
    public final MutableState confirmState;
    public final MutableState solvedDialogState;
    public final BoardController controller;
    public final ItemState startState;
    public final MutableState gameState;
    public final CoroutineScope2 scope;
    public final SuspendFunction1 onHint;
    public final ShapeSet shapes;
    public final CoroutineScopeRef hintCounter;
    public final CoroutineScopeRef moveCounter;

    public ButtonAction(boolean solved, Supplier onRestart, GameType gameType, ItemState itemState,
            MutableState confirmState, MutableState solvedDialogState, BoardController controller, ItemState startState,
            MutableState gameState) {
        this(solved, false, onRestart, gameType, itemState, confirmState, solvedDialogState, controller, startState,
                gameState, null, null, null, null, null);
    }

    public ButtonAction(boolean solved, CoroutineScope2 scope, MutableState gameState, BoardController controller,
            GameType gameType, SuspendFunction1 onHint, ShapeSet shapes, CoroutineScopeRef hintCounter,
            CoroutineScopeRef moveCounter) {
        // Passes hint as true; gameState, controller and gameType are the only fields both modes
        // fill.
        this(solved, true, null, gameType, null, null, null, controller, null, gameState, scope, onHint, shapes,
                hintCounter, moveCounter);
    }

    private ButtonAction(boolean solved, boolean hint, Supplier onRestart, GameType gameType, ItemState itemState,
            MutableState confirmState, MutableState solvedDialogState, BoardController controller, ItemState startState,
            MutableState gameState, CoroutineScope2 scope, SuspendFunction1 onHint, ShapeSet shapes,
            CoroutineScopeRef hintCounter, CoroutineScopeRef moveCounter) {
        this.solved = solved;
        this.hint = hint;
        this.onRestart = onRestart;
        this.gameType = gameType;
        this.itemState = itemState;
        this.confirmState = confirmState;
        this.solvedDialogState = solvedDialogState;
        this.controller = controller;
        this.startState = startState;
        this.gameState = gameState;
        this.scope = scope;
        this.onHint = onHint;
        this.shapes = shapes;
        this.hintCounter = hintCounter;
        this.moveCounter = moveCounter;
    }

    @Override
    public Object invoke() {
        if (this.hint) {
            // Once the game is solved, a hint click does nothing at all.
            if (!this.solved) {
                // Builds a fresh PlayScreenHintAction with kind 1 on each click and runs it
                // straight away.
                new PlayScreenHintAction(this.scope, this.gameState, this.controller, this.gameType, this.onHint,
                        this.shapes, this.hintCounter, this.moveCounter, (byte) 1).invoke();
            }
        } else if (!this.solved) {
            // An unsolved restart only raises the confirm state; the board is not reset here.
            this.confirmState.setValue(true);
        } else {
            // A solved restart skips confirmation: the board goes back to startState first, then
            // the solved dialog closes. The four cases are hint and unsolved runs the hint, hint
            // and solved does nothing, restart and unsolved asks to confirm, and restart and
            // solved resets.
            ResetHelper.resetBoard(this.controller, this.gameType, this.startState, this.gameState);
            this.solvedDialogState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
