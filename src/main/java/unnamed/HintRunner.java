/*
 * Function object that runs a hint action for a puzzle when it is invoked. Mode 0 hands the scope,
 * the state holder, the owner and the puzzle to GameScreens.launchCheck. Every other mode reads
 * the current game state from hintState and launches a HintCheckCoroutine on scope with it.
 */
package unnamed;

public final class HintRunner extends FunctionRef implements HintCallback {
    public final byte mode;
    public final HintState owner;
    public final ActiveScope scope;
    public final MutableValue hintState;
    public final GameLevel puzzle;

    public HintRunner(ActiveScope scope, MutableValue hintState, HintState owner, GameLevel puzzle, byte mode) {
        // Modes 1 and 2 report one descriptor string and every other mode reports the other. The
        // descriptor only labels the reference and does not change what invoke does.
        super(0, HintFunctions.class, "onHint", mode == 1 || mode == 2 ? "TutorialRunner$onHint(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/daybook/ui/teach/HintSession;Lcom/example/daybook/core/PuzzleType;)V" : "PlayBoard$onHint(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/daybook/ui/teach/HintSession;Lcom/example/daybook/core/PuzzleType;)V", 0);
        this.mode = mode;
        this.scope = scope;
        this.hintState = hintState;
        this.owner = owner;
        this.puzzle = puzzle;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0 -> {
                GameScreens.launchCheck(scope, hintState, owner, puzzle);
            }
            default -> {
                MutableValue gameState = hintState;
                // The state is read once, at invoke time. It is passed to the coroutine together
                // with the holder it came from.
                GameStateBase hintState2 = (GameStateBase) gameState.getValue();
                Coroutines.launch(scope, null, new HintCheckCoroutine(owner, puzzle, hintState2, gameState, null, (byte) 1), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
