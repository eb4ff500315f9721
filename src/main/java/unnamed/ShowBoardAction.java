package unnamed;

/**
 * The arrows board's "Try again" button (kind 2, ArrowLevel.Content's out-of-lives row): while the board is enabled,
 * hands onChange the same arrows on a fresh board (no moves, nothing cleared, no bumps, so every life back).
 * GUESS: that a retry starts the same level over.
 */
public final class ShowBoardAction implements fn0 {
    public final byte kind;
    public final qn0 onChange;
    public final PuzzleSubstate23 board;
    public final boolean enabled;

    public ShowBoardAction(byte kind, qn0 onChange, PuzzleSubstate23 board, boolean enabled) {
        this.kind = kind;
        this.onChange = onChange;
        this.board = board;
        this.enabled = enabled;
    }

    @Override
    public Object a() {
        if (this.enabled) {
            this.onChange.i(new PuzzleSubstate23(this.board.width, this.board.height, this.board.arrows));
        }
        return Unit.INSTANCE;
    }
}
