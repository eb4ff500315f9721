package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** The picture-puzzle icon drawing (ContinuationDispatch kind 13). */
public final class BoardPainter {
    /**
     * The clues of the 3x3 picture-puzzle icon (ContinuationDispatch kind 13), runs per row and per column: rows
     * X.X / XXX / .X. (a guess: no icon picture stands in any file; these clues have that one solution).
     */
    public static final List rowHints = ListUtils2.listOf(ListUtils2.listOf(1, 1), ListUtils2.listOf(3), ListUtils2.listOf(1));
    public static final List columnHints = ListUtils2.listOf(ListUtils2.listOf(2), ListUtils2.listOf(2), ListUtils2.listOf(2));

    /**
     * Draws a size x size picture-puzzle icon at topLeft (packed floats): the cells of the picture the clues give
     * filled, grid lines of strokeWidth, and each row's clue at its left edge and each column's clue at its top,
     * inset by hintInset strokes, in text of labelSize px. The puzzle (the game the icon stands for) and the label
     * size in sp are not needed for the drawing. A guess: written from its one caller.
     */
    public static void drawBoard(nc0 scope, int size, float cell, long topLeft, List rowHints, List columnHints,
            float strokeWidth, float labelSize, int hintInset, long labelSp, WordPuzzle puzzle, BoardInfo info,
            ListItemAnimState anim) {
        Canvas2 canvas = (Canvas2) scope.J().a;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float alpha = anim.fadeAnim.getFloatValue();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean[] filled = solve(size, rowHints, columnHints);
        paint.setStyle(Paint.Style.FILL);
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                paint.setColor(Color2.toArgb(filled != null && filled[row * size + col] ? info.fillColor : info.cellColor));
                paint.setAlpha(Math.round(255 * alpha));
                canvas.nativeCanvas.drawRect(left + col * cell, top + row * cell, left + (col + 1) * cell, top + (row + 1) * cell, paint);
            }
        }
        paint.setColor(Color2.toArgb(info.gridColor));
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i <= size; i++) {
            canvas.nativeCanvas.drawLine(left + i * cell, top, left + i * cell, top + size * cell, paint);
            canvas.nativeCanvas.drawLine(left, top + i * cell, left + size * cell, top + i * cell, paint);
        }
        paint.setTextSize(labelSize);
        paint.setColor(Color2.toArgb(info.textColor));
        float inset = strokeWidth * hintInset + strokeWidth;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        paint.setTextAlign(Paint.Align.LEFT);
        for (int row = 0; row < size && row < rowHints.size(); row++) {
            String clue = CollectionUtils.joinToString((List) rowHints.get(row), " ", null, null, null, 62);
            canvas.nativeCanvas.drawText(clue, left + inset, top + row * cell + cell / 2.0F - (metrics.ascent + metrics.descent) / 2.0F, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int col = 0; col < size && col < columnHints.size(); col++) {
            String clue = CollectionUtils.joinToString((List) columnHints.get(col), " ", null, null, null, 62);
            canvas.nativeCanvas.drawText(clue, left + col * cell + cell / 2.0F, top + inset - metrics.ascent, paint);
        }
    }

    /** The first picture (row-major cells) whose row and column runs are the clues, or null (also past 4x4). */
    private static boolean[] solve(int size, List rowHints, List columnHints) {
        if (size <= 0 || size > 4) {
            return null;
        }
        int cells = size * size;
        for (int mask = 0; mask < (1 << cells); mask++) {
            boolean[] grid = new boolean[cells];
            for (int i = 0; i < cells; i++) {
                grid[i] = (mask >> i & 1) == 1;
            }
            boolean ok = true;
            for (int line = 0; line < size && ok; line++) {
                ok = line < rowHints.size() && runs(grid, size, line, true).equals(numbers((List) rowHints.get(line)))
                        && line < columnHints.size() && runs(grid, size, line, false).equals(numbers((List) columnHints.get(line)));
            }
            if (ok) {
                return grid;
            }
        }
        return null;
    }

    private static List numbers(List clue) {
        ArrayList result = new ArrayList();
        for (Object run : clue) {
            result.add(((Number) run).intValue());
        }
        return result;
    }

    private static List runs(boolean[] grid, int size, int line, boolean isRow) {
        ArrayList result = new ArrayList();
        int run = 0;
        for (int i = 0; i < size; i++) {
            boolean on = isRow ? grid[line * size + i] : grid[i * size + line];
            if (on) {
                run++;
            } else if (run > 0) {
                result.add(run);
                run = 0;
            }
        }
        if (run > 0) {
            result.add(run);
        }
        return result;
    }
}
