package unnamed;

/**
 * The codeword grid's colours for the squares of every other number (textColor is their letters' colour in the plain
 * colours): number -> GradientBrush, handed to CodewordGame.grid by CrosswordGrid (CodewordGame.cellStyle).
 */
public final class PlainCellStyle implements SuspendFunction1 {
    public final long textColor;
    public final Colour colours;
    public final ClueState clueState;
    public final PuzzleSubstate04 board;
    public final BoardInfo palette;
    public final boolean plainColors;

    public PlainCellStyle(long textColor, Colour colours, ClueState clueState, PuzzleSubstate04 board, BoardInfo palette,
            boolean plainColors) {
        this.textColor = textColor;
        this.colours = colours;
        this.clueState = clueState;
        this.board = board;
        this.palette = palette;
        this.plainColors = plainColors;
    }

    @Override
    public final Object apply(Object number) {
        return CodewordGame.cellStyle(false, this.textColor, this.colours, this.clueState, this.board, this.palette, this.plainColors,
                ((Number) number).intValue());
    }
}
