package unnamed;

/**
 * A tap on a letter cell of the cipher board: selects that letter (CipherState.withMoves sets the
 * selected index) and hands the new state to onChange, as the letter keys do. A tap on the letter
 * already selected changes nothing and reports nothing.
 */
public final class DigitClickHandler implements fn0 {
    public final qn0 onChange;
    public final CipherState state;
    public final int index;
    /** The tag the call site passes (1 for a letter cell). */
    public final byte kind;

    public DigitClickHandler(qn0 onChange, CipherState state, int index, byte kind) {
        this.onChange = onChange;
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        CipherState updated = this.state.withMoves(this.index);
        if (!updated.equals(this.state)) {
            this.onChange.i(updated);
        }
        return Unit.INSTANCE;
    }
}
