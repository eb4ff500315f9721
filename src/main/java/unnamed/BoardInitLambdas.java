package unnamed;

/**
 * The initial value of the final board's saveable state (TrainingScreensKt.FinalBoardContent, kind 17): a state
 * holding the start board (saved with boardSaver), as PuzzleFactory (kinds 16-24) makes the screens' other states.
 */
public final class BoardInitLambdas implements Func0 {
    public final ItemState startBoard;
    public final byte kind;

    public BoardInitLambdas(ItemState startBoard, byte kind) {
        this.startBoard = startBoard;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return MutableStates.mutableStateOf(this.startBoard);
    }
}
