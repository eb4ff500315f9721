package unnamed;

/**
 * The "Try again" button of a lost Mines board (kind 24, MinesGame.StatusBar): the same puzzle
 * from the start, as the rules say ("try it again from the start"): every square hidden but the
 * start's opening (MinesRules.opened), handed to onMove.
 */
public final class RetryAction implements Callback0 {
    public final Callback1 onMove;
    public final MinesBoard board;
    public final byte kind;

    public RetryAction(Callback1 onMove, MinesBoard board, byte kind) {
        this.onMove = onMove;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MinesBoard board = this.board;
        onMove.invoke(MinesRules.opened(board.width, board.height, board.number, board.layout));
        return kotlin.Unit.INSTANCE;
    }
}
