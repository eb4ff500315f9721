package unnamed;

/**
 * One-argument functions by kind: the same lambda class as OpcodeFunction (kind 5: the board
 * animation's per-group selector selecting nothing, as BoardAnimator.rememberBoardState's own
 * default), so each kind runs OpcodeFunction's body.
 */
public final class ListCallbacks implements Callback1 {
    public final byte kind;

    public ListCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new OpcodeFunction(this.kind).i(value);
    }
}
