package unnamed;

/**
 * The scroll scope of BoardState2's single-function form: hands each delta to the state's function
 * and records whether the consumed amount was positive or negative.
 */
public final class OwnerBinding implements ScrollConsumer {
    public final BoardState2 state;

    public OwnerBinding(BoardState2 state) {
        this.state = state;
    }

    @Override
    public final float consume(float delta) {
        // A NaN delta is consumed as zero and leaves both flags as they were.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        BoardState2 board = this.state;
        float consumed = board.e(delta);
        ((BooleanState) board.outElems).setValue(consumed > 0.0f);
        ((BooleanState) board.inElems).setValue(consumed < 0.0f);
        return consumed;
    }
}
