package unnamed;

/**
 * A tap's move on a square (ThermoStep kinds 1 and 3), started as the board's pending transition, so that a second
 * tap soon after takes it back (Fallback 4 or 10 then puts a lamp or a tent on the board before). onMark tells
 * whether the square holds the lamp (kind 0, a lamps board) or the tent (kind 1, a tents board).
 * GUESS: no file gives its body; it follows the rules texts: on a lamps board a tap crosses a square or takes its
 * cross or lamp off (PuzzleUtils.clearCell); on a tents board a tap takes a tent off, else lays grass or clears it
 * (trees stay).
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
        if (this.kind == 0) {
            PuzzleBoard2 board = (PuzzleBoard2) value;
            return this.onMark ? board.withChar(this.index, '.') : PuzzleUtils.clearCell(board, this.index);
        }
        TentsBoard board = (TentsBoard) value;
        if (Boolean.TRUE.equals(board.trees.get(this.index))) {
            return board;
        }
        return board.withValue(this.index, this.onMark || ((Number) board.counts.get(this.index)).intValue() == 2 ? 0 : 2);
    }
}
