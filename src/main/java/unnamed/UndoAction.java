package unnamed;

/** The game screen's Undo button: steps the board back (GameScreens.undoMove) unless it is solved. */
public final class UndoAction implements HintCallback {
    public final boolean solved;
    public final HintState hint;
    public final GameLevel level;
    public final MutableValue board;
    public final byte kind;

    public UndoAction(boolean solved, HintState hint, GameLevel level, MutableValue board, byte kind) {
        this.solved = solved;
        this.hint = hint;
        this.level = level;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!this.solved) {
            GameScreens.undoMove(this.hint, this.level, this.board);
        }
        return Unit.INSTANCE;
    }
}
