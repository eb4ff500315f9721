package unnamed;

import java.util.List;

/**
 * The Tally board's line targets (TallyPuzzle.drawBoard): each row's target in a column right of the board, each
 * column's below it, a gap of 0.16 cell from the grid (the preview sizes the board to size + 1.16 cells wide and
 * size + 0.96 high: a cell-wide column and a 0.8-cell row). A met line's target sits on a round patch of clueTint; a
 * flagged line's target is drawn in the strike colour, any other in the text colour. GUESS: no file gives this
 * body; highlight and style are taken for the call's shape (targets are never dimmed, per drawBoard).
 */
public final class ClueDrawer {
    private ClueDrawer() {
    }

    public static void draw(DrawScope canvas, int size, float cell, List clueLabels, boolean[] linesMet,
            boolean[] lineFlags, long clueTint, ColorSet colors, HighlightState highlight, BoardColors style) {
        float outside = size * cell + 0.16F * cell;
        float radius = 0.14F * cell;
        long corner = pack(radius, radius);
        int lines = Math.min(2 * size, clueLabels.size());
        for (int line = 0; line < lines; line++) {
            boolean row = line < size;
            int index = row ? line : line - size;
            float x = row ? outside : index * cell;
            float y = row ? index * cell : outside;
            float width = cell;
            float height = row ? cell : 0.8F * cell;
            if (line < linesMet.length && linesMet[line]) {
                BoardCanvas.fillRoundRect(canvas, clueTint, pack(x, y), pack(width, height), corner, null, 0.0F, 240);
            }
            MeasuredText text = (MeasuredText) clueLabels.get(line);
            long textSize = text.size;
            float textX = DrawHelpers.centeredStart(width, (int) (textSize >> 32), 2.0F, x);
            float textY = DrawHelpers.centeredStart(height, (int) (textSize & 0xffffffffL), 2.0F, y);
            boolean flagged = line < lineFlags.length && lineFlags[line];
            TextPainter.drawText(canvas, text, flagged ? colors.strikeColor : colors.textColor, pack(textX, textY), 248);
        }
    }

    private static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
