package unnamed;

import java.util.Set;

/**
 * The letter colour of a mini crossword square (GameScreen, handed to MiniCrossword.DrawGrid and on to GridRenderer,
 * which reads it as the square's ink): a square of a wrong word in the error colour, the focused square in the
 * puzzle's accent (modern) or the palette's focus text colour (classic), a square of the current word in the
 * palette's word text colour, any other in the text colour. GUESS: the function stands in no file; the colours are
 * the ones MiniCrossword hands to GameScreen.
 */
public final class CellInkFunction implements Callback1 {
    public final boolean modern;
    public final ClassicPalette palette;
    public final Puzzle board;
    public final Set wordCells;
    public final Set errorCells;
    public final AppColors colors;
    public final long accent;

    public CellInkFunction(boolean modern, ClassicPalette palette, Puzzle board, Set wordCells, Set errorCells, AppColors colors,
            long accent) {
        this.modern = modern;
        this.palette = palette;
        this.board = board;
        this.wordCells = wordCells;
        this.errorCells = errorCells;
        this.colors = colors;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object cellArg) {
        int cell = ((Number) cellArg).intValue();
        Integer focused = board.cursor;
        long ink;
        if (errorCells.contains(cell)) {
            ink = modern ? colors.error : palette.errorText;
        } else if (focused != null && focused.intValue() == cell) {
            ink = modern ? accent : palette.focused.contentColor;
        } else if (wordCells.contains(cell)) {
            ink = modern ? colors.textColor : palette.wordText;
        } else {
            ink = modern ? colors.textColor : palette.cellText;
        }
        return Long.valueOf(ink);
    }
}
