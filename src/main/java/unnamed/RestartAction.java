package unnamed;

/**
 * The game screen's Restart button (unless the board is solved): with an archive to offer it asks
 * first (the restart banner); otherwise it closes the hint and puts the starting state back on the
 * board, the board left behind going into history so Undo can return to it.
 */
public final class RestartAction implements HintCallback {
    public final boolean solved;
    public final HintCallback onShowArchive;
    public final MutableValue showBanner;
    public final HintState hint;
    public final GameStateBase start;
    public final MutableValue board;

    public RestartAction(boolean solved, HintCallback onShowArchive, MutableValue showBanner, HintState hint, GameStateBase start, MutableValue board) {
        this.solved = solved;
        this.onShowArchive = onShowArchive;
        this.showBanner = showBanner;
        this.hint = hint;
        this.start = start;
        this.board = board;
    }

    @Override
    public Object invoke() {
        if (this.solved) {
            return Unit.INSTANCE;
        }
        if (this.onShowArchive != null) {
            this.showBanner.setValue(Boolean.TRUE);
        } else {
            this.hint.dismiss();
            GameScreens.setCurrent(this.board, this.start);
        }
        return Unit.INSTANCE;
    }
}
