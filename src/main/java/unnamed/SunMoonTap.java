package unnamed;

/** A tap on a mambo square (its index): hands the board after it to onEvent when it changed. */
public final class SunMoonTap implements qn0 {
    public final PieceBoard board;
    public final Object onEvent;

    public SunMoonTap(PieceBoard board, Object onEvent) {
        this.board = board;
        this.onEvent = onEvent;
    }

    @Override
    public final Object i(Object p1) {
        PieceBoard next = SunMoonPuzzle.tapped(board, ((Number) p1).intValue());
        if (next != board) {
            ComposeTypes.Calls.call1(onEvent, next);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SunMoonTap && ((SunMoonTap) other).board.equals(board)
                && ((SunMoonTap) other).onEvent == onEvent;
    }

    @Override
    public int hashCode() {
        return board.hashCode();
    }
}
