package unnamed;

/**
 * The codeword preview's plain squares in the hue colours (PuzzlePreviewLambda kind 1): a revealed number's squares
 * in the light hue's background and foreground colours, the others in the board's cell and content colours.
 * GUESS: the colours.
 */
public final class ItemLambda2 implements SuspendFunction1 {
    public final PuzzleSubstate04 board;
    public final BoardInfo state;
    public final float light;
    public final boolean dark;

    public ItemLambda2(PuzzleSubstate04 board, BoardInfo state, float light, boolean dark) {
        this.board = board;
        this.state = state;
        this.light = light;
        this.dark = dark;
    }

    @Override
    public Object test(Object value) {
        if (board.isRevealed(((Number) value).intValue())) {
            long background = ListKt.backgroundColor(light, dark);
            return new GradientBrush(background, background, ListKt.foregroundColor(light, dark), null);
        }
        return new GradientBrush(state.cellColor, state.cellColor, state.contentColor, null);
    }
}
