package unnamed;

import java.util.Set;

/**
 * The background of a mini crossword square (GameScreen, handed to MiniCrossword.DrawGrid and on to GridRenderer,
 * which reads it as the square's fill): a square of a wrong word in the error colours, the focused square in the
 * strong tint (modern) or the palette's focus colour (classic), a square of the current word in the light tint or
 * the palette's word colour, any other square in the surface or the palette's cell colour. GUESS: the function
 * stands in no file; the colours are the ones MiniCrossword works out for the board (tints from the solution's
 * hue, the classic palette) and hands to GameScreen.
 */
public final class CellFillFunction implements Callback1 {
    public final boolean modern;
    public final ClassicPalette palette;
    public final Puzzle board;
    public final Set wordCells;
    public final Set errorCells;
    public final long strongTint;
    public final long lightTint;
    public final AppColors colors;

    public CellFillFunction(boolean modern, ClassicPalette palette, Puzzle board, Set wordCells, Set errorCells, long strongTint,
            long lightTint, AppColors colors) {
        this.modern = modern;
        this.palette = palette;
        this.board = board;
        this.wordCells = wordCells;
        this.errorCells = errorCells;
        this.strongTint = strongTint;
        this.lightTint = lightTint;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object cellArg) {
        int cell = ((Number) cellArg).intValue();
        Integer focused = board.cursor;
        long fill;
        if (errorCells.contains(cell)) {
            fill = modern ? Color2.withAlpha(0.25F, colors.error) : palette.errorBackground;
        } else if (focused != null && focused.intValue() == cell) {
            fill = modern ? strongTint : palette.focused.startColor;
        } else if (wordCells.contains(cell)) {
            fill = modern ? lightTint : palette.wordBackground;
        } else {
            fill = modern ? colors.surface : palette.cellBackground;
        }
        return Long.valueOf(fill);
    }
}
