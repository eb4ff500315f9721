package unnamed;

/** The state machine of PuzzleBoard.loadItem while it waits for the board's mutex. */
public final class LoadItemContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public int index;
    public Owner lock;
    public String key;
    public final PuzzleBoard board;

    public LoadItemContinuation(PuzzleBoard board, ContinuationBase completion) {
        super(completion);
        this.board = board;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadItem to take up this frame again rather than start a new one.
        this.label |= Integer.MIN_VALUE;
        return this.board.loadItem(null, 0, this);
    }
}
