package unnamed;

/**
 * Board backgrounds drawn in the plain (non-vivid) style. drawGrid: a rows x columns board of square cells (cell px a
 * side): the board fill, the lines between cells and the outer frame in the palette's frame colour. GUESS: colours and
 * line widths (no file gives this body; the vivid branch of PearlsPuzzle.drawBoard draws fill, tiles and a frame).
 */
public final class BoardDrawing {
    private BoardDrawing() {
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static void drawGrid(CanvasScope canvas, int rows, int columns, float cell, BoardColors palette) {
        float width = columns * cell;
        float height = rows * cell;
        CanvasScope.drawRect(canvas, palette.boardFill, 0L, pack(width, height), null, 120);
        float line = Math.max(cell * 0.02F, 1.0F);
        long lineColor = ColorOps.withAlpha(0.5F, palette.frameColor);
        for (int r = 1; r < rows; r++) {
            CanvasScope.drawLine(canvas, lineColor, pack(0.0F, r * cell), pack(width, r * cell), line, 1, null, 480);
        }
        for (int c = 1; c < columns; c++) {
            CanvasScope.drawLine(canvas, lineColor, pack(c * cell, 0.0F), pack(c * cell, height), line, 1, null, 480);
        }
        CanvasScope.drawRect(canvas, palette.frameColor, 0L, pack(width, height),
                new StrokeParams(Math.max(cell * 0.04F, 1.5F), 0.0F, 0, 0, null, 30), 104);
    }
}
