package unnamed;

/**
 * Callbacks over a board and its screen's state, by kind. Kind 6: MinesGame's move sink reducer: each board the
 * player's taps publish goes on to the game's onMove. GUESS (values2-w13): what the captured scope and per-puzzle
 * motion state add (the move's animation) shows in no file; they are kept for it.
 */
public final class BindingLambda implements Callback1 {
    public final Object board;
    public final Scope scope;
    public final Callback1 onMove;
    public final SnapshotState4 motion;
    public final byte kind;

    public BindingLambda(Object board, Scope scope, Callback1 onMove, SnapshotState4 motion, byte kind) {
        this.board = board;
        this.scope = scope;
        this.onMove = onMove;
        this.motion = motion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object next) {
        switch (kind) {
            case 6:
                onMove.invoke(next);
                return fe3.a;
            default:
                throw new IllegalStateException("BindingLambda kind " + kind);
        }
    }
}
