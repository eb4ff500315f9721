package unnamed;

/**
 * A number square's click on the codeword grid (kind 1, CrosswordGrid): selects that number (not
 * a move) and hands the board to onCellClick. Clickable calls it with no argument.
 */
public final class NumberCellClick implements Callback, kotlin.jvm.functions.Function0 {
    public final SuspendFunction1 onCellClick;
    public final PuzzleSubstate04 board;
    public final int number;
    public final byte kind;

    public NumberCellClick(SuspendFunction1 onCellClick, PuzzleSubstate04 board, int number, byte kind) {
        this.onCellClick = onCellClick;
        this.board = board;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PuzzleSubstate04 next = board.withSelection(number);
        if (next != board) {
            onCellClick.invoke(next);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
