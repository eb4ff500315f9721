/*
 * Stores five values at construction and forwards them unchanged to undoFinalBoard on each invoke,
 * casting both state cells to MutableState on the way. mode is stored, but both switch branches
 * make the same call.
 */
package unnamed;

/**
 * Zero-argument callback that passes its five captured values to undoFinalBoard (the reference's own name,
 * FinalBoardOn$undo: hint controller, puzzle, board, history, reset count).
 */
public final class FinalBoardOn extends FunctionRef implements Lambda0 {
   public final byte mode;
   public final BoardController controller;
   public final GameType gameType;
   public final StateCell firstState;
   public final StateCell secondState;
   public final CoroutineScopeRef counter;

   public FinalBoardOn(BoardController controller, GameType gameType, StateCell firstState, StateCell secondState, CoroutineScopeRef counter, byte mode) {
      // Arity 0 and the owner, name and signature strings go only to FunctionRef. invoke does not
      // read them and calls undoFinalBoard directly.
      super(0, ComposeUtils2.class, "undo", "FinalBoardOn$undo(Lcom/example/daybook/ui/teach/HintSession;Lcom/example/daybook/core/PuzzleType;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
      this.mode = mode;
      this.controller = controller;
      this.gameType = gameType;
      this.firstState = firstState;
      this.secondState = secondState;
      this.counter = counter;
   }

    @Override
    public final Object invoke() {
        final byte m = mode;
        final UnitResult result = UnitResult.INSTANCE;
        CoroutineScopeRef counter = this.counter;
        StateCell second = secondState;
        StateCell first = firstState;
        GameType type = gameType;
        BoardController boardController = controller;
        switch (m) {
            case 0: {
                // Each state cell must really be a MutableState, or this cast throws
                // ClassCastException when the callback runs.
                TrainingScreensKt.undoFinalBoard(boardController, type, (MutableState) first, (MutableState) second, counter);
                return result;
            }
            default: {
                TrainingScreensKt.undoFinalBoard(boardController, type, (MutableState) first, (MutableState) second, counter);
                return result;
            }
        }
    }
}
