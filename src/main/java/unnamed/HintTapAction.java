package unnamed;

/**
 * A tap on the hint overlay: opens the hint one stage further; once it has shown the move
 * (CONFIRMED) the move is made on the board (history kept for Undo) and the hint closes.
 */
public final class HintTapAction implements HintCallback {
    public final ActiveScope scope;
    public final MutableValue board;
    public final HintState hint;
    public final GameLevel level;
    public final byte kind;

    public HintTapAction(ActiveScope scope, MutableValue board, HintState hint, GameLevel level, byte kind) {
        this.scope = scope;
        this.board = board;
        this.hint = hint;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Explanation explanation = this.hint.activeHint();
        if (explanation == null) {
            return Unit.INSTANCE;
        }
        if (this.hint.getStage() != HintStage.CONFIRMED) {
            this.hint.advance();
            return Unit.INSTANCE;
        }
        GameStateBase current = ((SavedBoard) this.board.getValue()).current;
        this.hint.dismiss();
        if (explanation.nextState != null && current instanceof ItemState) {
            GameScreens.setCurrent(this.board, explanation.apply((ItemState) current));
        }
        return Unit.INSTANCE;
    }
}
