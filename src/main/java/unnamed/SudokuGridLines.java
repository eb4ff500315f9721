package unnamed;

/**
 * Draws the lines of the 9x9 sudoku board behind its cells (SudokuGridContent's drawBehind block): thin lines
 * between cells in the colours' line colour and thicker lines between the 3x3 boxes in their border colour; a themed
 * board, whose boxes are told apart by their fill, gets only the box lines.
 * Guess: no file holds these lines for this board; the colours are the Colour fields named for lines and borders.
 */
public final class SudokuGridLines implements SuspendFunction1 {
    public final boolean themed;
    public final Colour colors;

    public SudokuGridLines(boolean themed, Colour colors) {
        this.themed = themed;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float density = scope.getDensity();
        float thin = 1.0F * density;
        float thick = 2.0F * density;
        for (int i = 1; i < 9; i++) {
            boolean box = i % 3 == 0;
            if (!box && themed) {
                continue;
            }
            long color = box ? colors.borderColor : colors.lineColor;
            float stroke = box ? thick : thin;
            float x = width * i / 9.0F;
            float y = height * i / 9.0F;
            scope.drawLine(color, DrawScope.pack(x, 0.0F), DrawScope.pack(x, height), stroke, 0, null, 1.0F);
            scope.drawLine(color, DrawScope.pack(0.0F, y), DrawScope.pack(width, y), stroke, 0, null, 1.0F);
        }
        return fe3.a;
    }
}
