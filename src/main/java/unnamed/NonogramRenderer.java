package unnamed;

import android.graphics.Paint;
import java.util.List;

/**
 * A nonogram sample board drawn in two passes (ComposedHandler kind 5: the squares at the canvas origin, then the
 * clues around the grid at the frame's place), as NonogramPuzzle.drawBoard draws the live board: squares on the
 * board's cell colour, filled ones shaded along the palette's gradient, crossed ones with an X, grid lines with every
 * fifth thicker; row clues right-aligned left of their row, column clues stacked above their column, a met clue
 * faded and an overfull line's clue in the accent. ASSUMED (no body stands in any file; the other naming calls it
 * BoardRenderer, the LITS renderer's name here).
 */
public final class NonogramRenderer {
    public static final NonogramRenderer INSTANCE = new NonogramRenderer();
    /** The board drawn: the nonogram's sample puzzle. */
    public static final ItemSet DIMENSIONS = NonogramPuzzle.SAMPLE_PUZZLE;

    private NonogramRenderer() {
    }

    /** The fill gradient of the board's squares: the given palette, or the board's own when none is given. */
    public static PairKey cellColours(ItemSet board, PairKey palette) {
        return palette != null ? palette : NonogramPuzzle.paletteFor((NonogramState) board);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The squares and grid lines at the origin, cell by cell; alpha scales the filled squares. */
    public static void drawCells(nc0 scope, ItemSet board, float cell, BoardInfo info, PairKey palette, BoardModel model,
            ListItemAnimState animation, long tint, float alpha, Object overlay) {
        Canvas2 canvas = (Canvas2) scope.J().a;
        NonogramState state = (NonogramState) board;
        int width = state.width;
        int height = state.height;
        int steps = Math.max(1, width + height - 2);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                float x = col * cell;
                float y = row * cell;
                Canvas2.drawRect(canvas, info.cellColor, pack(x, y), pack(cell, cell), null, 120);
                char mark = state.cells.charAt(row * width + col);
                if (mark == '#') {
                    long fill = Colors.lerp(((Tint) palette.first).value, ((Tint) palette.second).value, (row + col) / (float) steps);
                    float inset = cell * 0.07f;
                    float side = cell * 0.86f;
                    float radius = cell * 0.14f;
                    Canvas2.drawRoundRect(canvas, Color2.withAlpha(alpha, fill), pack(x + inset, y + inset), pack(side, side),
                            pack(radius, radius), null, 240);
                } else if (mark == 'x') {
                    float stroke = Math.max(0.09f * cell, 1.2f);
                    float inset = 0.3f * cell;
                    long cross = Color2.withAlpha(0.8f, info.textColor);
                    Canvas2.drawLine(canvas, cross, pack(x + inset, y + inset), pack(x + cell - inset, y + cell - inset), stroke, 1, 480);
                    Canvas2.drawLine(canvas, cross, pack(x + cell - inset, y + inset), pack(x + inset, y + cell - inset), stroke, 1, 480);
                }
            }
        }
        float lineWidth = Math.max(cell * 0.03f, 1.0f);
        for (int col = 0; col <= width; col++) {
            boolean major = col % 5 == 0;
            Canvas2.drawLine(canvas, major ? info.textColor : info.lineColor, pack(col * cell, 0.0f), pack(col * cell, height * cell),
                    major ? lineWidth * 2.0f : lineWidth, 0, 496);
        }
        for (int row = 0; row <= height; row++) {
            boolean major = row % 5 == 0;
            Canvas2.drawLine(canvas, major ? info.textColor : info.lineColor, pack(0.0f, row * cell), pack(width * cell, row * cell),
                    major ? lineWidth * 2.0f : lineWidth, 0, 496);
        }
    }

    /**
     * The clues around the grid placed by frame: rowClues[r] left of row r, columnClues[c] above column c (each clue a
     * list of run lengths, or a text). matched and flagged hold the rows first, then the columns.
     */
    public static void drawMarks(nc0 scope, ItemSet board, BoardGeometry frame, List rowClues, List columnClues, boolean[] matched,
            BoardInfo info, boolean[] flagged, BoardModel model, HintOverlay overlay) {
        Canvas2 canvas = (Canvas2) scope.J().a;
        NonogramState state = (NonogramState) board;
        float cell = frame.cellSize;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cell * 0.42f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (cell - metrics.ascent - metrics.descent) / 2.0f;
        for (int row = 0; row < state.height && row < rowClues.size(); row++) {
            paint.setColor(Color2.toArgb(clueColor(info, matched, flagged, row)));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.nativeCanvas.drawText(clueText(rowClues.get(row), " "), frame.left - cell * 0.2f, frame.top + row * cell + baseline, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int col = 0; col < state.width && col < columnClues.size(); col++) {
            paint.setColor(Color2.toArgb(clueColor(info, matched, flagged, state.height + col)));
            Object clue = columnClues.get(col);
            List runs = clue instanceof List ? (List) clue : java.util.Collections.singletonList(clue);
            float x = frame.left + col * cell + cell / 2.0f;
            for (int k = 0; k < runs.size(); k++) {
                float y = frame.top - cell * 0.2f - (runs.size() - 1 - k) * cell * 0.56f - metrics.descent;
                canvas.nativeCanvas.drawText(String.valueOf(runs.get(k)), x, y, paint);
            }
        }
    }

    private static long clueColor(BoardInfo info, boolean[] matched, boolean[] flagged, int line) {
        if (flagged != null && line < flagged.length && flagged[line]) {
            return info.accent;
        }
        boolean met = matched != null && line < matched.length && matched[line];
        return met ? Color2.withAlpha(0.4f, info.textColor) : info.textColor;
    }

    private static String clueText(Object clue, String separator) {
        if (!(clue instanceof List)) {
            return String.valueOf(clue);
        }
        StringBuilder text = new StringBuilder();
        for (Object run : (List) clue) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(run);
        }
        return text.toString();
    }

    /**
     * The match flags of the live board (BoardContent): clues holds the row clues, then the column clues; a line is
     * matched when its filled runs equal its clue (NonogramPuzzle.checkClues). Rows first, then columns.
     */
    public static boolean[] computeFlags(ItemSet board, List clues) {
        NonogramState state = (NonogramState) board;
        int height = state.height;
        int width = state.width;
        boolean[] flags = new boolean[height + width];
        if (clues.size() < height + width) {
            return flags;
        }
        PairKey matched = NonogramPuzzle.checkClues(state, clues.subList(0, height), clues.subList(height, height + width));
        System.arraycopy((boolean[]) matched.first, 0, flags, 0, height);
        System.arraycopy((boolean[]) matched.second, 0, flags, height, width);
        return flags;
    }

    /**
     * The live board (BoardContent's draw callback), in the view's zoom and pan: the squares at the frame's place, then
     * the clues around them, as the sample board is drawn (ComposedHandler kind 5). GUESS: the call shape is the only
     * trace of it.
     */
    public static void draw(DrawScope scope, ItemSet board, BoardGeometry frame, List rowClues, List columnClues,
            boolean[] matched, BoardInfo info, boolean[] flagged, BoardModel model, GridView view) {
        Canvas2 canvas = (Canvas2) scope.J().a;
        int saved = canvas.nativeCanvas.save();
        try {
            if (view != null) {
                canvas.nativeCanvas.translate(Float.intBitsToFloat((int) (view.offset >> 32)),
                        Float.intBitsToFloat((int) (view.offset & 0xffffffffL)));
                canvas.nativeCanvas.scale(view.scale, view.scale);
            }
            canvas.nativeCanvas.translate(frame.left, frame.top);
            try {
                drawCells(scope, board, frame.cellSize, info, cellColours(board, NonogramPuzzle.paletteFor((NonogramState) board)),
                        model, ListItemAnimState.DEFAULT, Color2.BASE, model.alpha, null);
            } finally {
                canvas.nativeCanvas.translate(-frame.left, -frame.top);
            }
            drawMarks(scope, board, frame, rowClues, columnClues, matched, info, flagged, model,
                    new HintOverlay(BoardHighlight.EMPTY, model.color, model.alpha));
        } finally {
            canvas.nativeCanvas.restoreToCount(saved);
        }
    }
}
