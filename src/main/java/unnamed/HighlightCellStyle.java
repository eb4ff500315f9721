package unnamed;

/**
 * The codeword grid's colours for the squares of the selected number (selectedColor tints their background in the plain
 * colours): number -> GradientBrush, handed to CodewordGame.grid by CrosswordGrid (CodewordGame.cellStyle).
 */
public final class HighlightCellStyle implements SuspendFunction1 {
    public final long selectedColor;
    public final Colour colours;
    public final ClueState clueState;
    public final PuzzleSubstate04 board;
    public final BoardInfo palette;
    public final boolean plainColors;

    public HighlightCellStyle(long selectedColor, Colour colours, ClueState clueState, PuzzleSubstate04 board, BoardInfo palette,
            boolean plainColors) {
        this.selectedColor = selectedColor;
        this.colours = colours;
        this.clueState = clueState;
        this.board = board;
        this.palette = palette;
        this.plainColors = plainColors;
    }

    @Override
    public final Object apply(Object number) {
        return CodewordGame.cellStyle(true, this.selectedColor, this.colours, this.clueState, this.board, this.palette, this.plainColors,
                ((Number) number).intValue());
    }
}
