package unnamed;

/**
 * Draws a sudoku cell's pencil notes (SudokuGridContent's canvas block): each digit whose bit is set in notes
 * (digit d is bit d - 1) sits in its place of a 3x3 layout over the cell, in noteColor; the note of the highlighted
 * digit is drawn on a highlight disc (noteColors: start colour behind, content colour for the digit).
 * Guess: no file holds this drawing. scale (the cell's note scale) is already in noteStyle's size; it is kept as the
 * key the block is remembered by.
 */
public final class CellMarker implements SuspendFunction1 {
    public final float scale;
    public final int notes;
    public final TextLayoutFactory textMeasurer;
    public final TextStyle noteStyle;
    public final int highlightedDigit;
    public final boolean selected;
    public final boolean themed;
    public final GradientBrush noteColors;
    public final long noteColor;

    public CellMarker(float scale, int notes, TextLayoutFactory textMeasurer, TextStyle noteStyle, int highlightedDigit,
            boolean selected, boolean themed, GradientBrush noteColors, long noteColor) {
        this.scale = scale;
        this.notes = notes;
        this.textMeasurer = textMeasurer;
        this.noteStyle = noteStyle;
        this.highlightedDigit = highlightedDigit;
        this.selected = selected;
        this.themed = themed;
        this.noteColors = noteColors;
        this.noteColor = noteColor;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        long size = scope.getSize();
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        float third = width / 3.0F;
        float thirdHeight = height / 3.0F;
        TextStyleSpec style = noteStyle instanceof TextStyleSpec ? (TextStyleSpec) noteStyle
                : new TextStyleSpec(noteStyle.spanStyle, noteStyle.paragraphStyle);
        for (int digit = 1; digit <= 9; digit++) {
            if ((notes & 1 << digit - 1) == 0) {
                continue;
            }
            float centerX = third * ((digit - 1) % 3) + third / 2.0F;
            float centerY = thirdHeight * ((digit - 1) / 3) + thirdHeight / 2.0F;
            long color = noteColor;
            if (digit == highlightedDigit) {
                scope.drawCircle(noteColors.startColor, Math.min(third, thirdHeight) / 2.0F,
                        DrawScope.pack(centerX, centerY), 1.0F, null);
                color = noteColors.contentColor;
            }
            // 0x30: no line limit, default constraints.
            TextLayoutResult2 text = TextLayoutFactory.measure(textMeasurer, String.valueOf(digit), style, 0, 0L, 0x30);
            float textWidth = (float) (int) (text.packedSize >> 32);
            float textHeight = (float) (int) text.packedSize;
            TextDrawer.paint(scope, text.multiParagraph, color,
                    DrawScope.pack(centerX - textWidth / 2.0F, centerY - textHeight / 2.0F), 0);
        }
        return fe3.a;
    }
}
