package unnamed;

/**
 * The game screen's hint button (unless the board is solved): an open hint with an explanation goes
 * one stage further ("Why?", "Show me"); otherwise a hint is looked for on the current board
 * (GameScreens.launchCheck).
 */
public final class HintAction implements HintCallback {
    public final boolean solved;
    public final ActiveScope scope;
    public final MutableValue board;
    public final HintState hint;
    public final GameLevel level;

    public HintAction(boolean solved, ActiveScope scope, MutableValue board, HintState hint, GameLevel level) {
        this.solved = solved;
        this.scope = scope;
        this.board = board;
        this.hint = hint;
        this.level = level;
    }

    @Override
    public Object invoke() {
        if (this.solved) {
            return Unit.INSTANCE;
        }
        if (this.hint.activeHint() != null && this.hint.getStage() != HintStage.CONFIRMED) {
            this.hint.advance();
        } else {
            GameScreens.launchCheck(this.scope, this.board, this.hint, this.level);
        }
        return Unit.INSTANCE;
    }
}
