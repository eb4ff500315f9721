package unnamed;

/**
 * A tap's move on a Tents square (ThermoStep kind 3), started as the board's pending transition, so that a second
 * tap soon after takes it back (Fallback 10 then puts a tent on the board before). onMark tells whether the square
 * holds the tent. The Lamps tap (kind 0) is the first commit's IndexedLookupFunction.
 * GUESS: no file gives its body; it follows the rules texts: on a tents board a tap takes a tent off, else lays grass
 * or clears it (trees stay).
 */
public final class StepKey implements SuspendFunction1 {
    public final boolean onMark;
    public final int index;
    public final byte kind;

    public StepKey(boolean onMark, int index, byte kind) {
        this.onMark = onMark;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TentsState board = (TentsState) value;
        if (Boolean.TRUE.equals(board.trees.get(this.index))) {
            return board;
        }
        return board.withValue(this.index, this.onMark || ((Number) board.counts.get(this.index)).intValue() == 2 ? 0 : 2);
    }
}
