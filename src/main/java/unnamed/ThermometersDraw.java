/*
 * Draws one thermometers board on each call of i, which receives the DrawScope and returns Unit,
 * laying the board out on a square step that reserves one spare column and row. It paints in
 * order, each layer over the last: the hint or walkthrough wash, the grid lines, the tubes, the
 * crosses, then the count text. The center helper places tubes at square midpoints. equals
 * compares state, colour and glow, so two instances built from the same values count as one
 * drawing.
 */
package unnamed;

import android.graphics.Paint;
import java.util.List;

/**
 * Draws a thermometers board over the whole scope: the hint's or walkthrough's squares and counts washed in the
 * colour (its strong squares darker than its others), the grid, each thermometer as a thick tube from its round bulb
 * (tinted where filled), crosses on crossed squares and, along the right and bottom edges, each line's count.
 */
public final class ThermometersDraw implements qn0 {
    /**
     * Fixed greys: LINE for the grid, TUBE for unfilled tube parts, TEXT for crosses and counts.
     */
    private static final long LINE = Colors.of(0xFF9E9E9EL);
    private static final long TUBE = Colors.of(0xFFE0E0E0L);
    private static final long TEXT = Colors.of(0xFF424242L);

    public final ThermometersState state;
    public final long color;
    public final BoardHighlight glow;

    public ThermometersDraw(ThermometersState state, long color) {
        this(state, color, BoardHighlight.EMPTY);
    }

    public ThermometersDraw(ThermometersState state, long color, BoardHighlight glow) {
        this.state = state;
        this.color = color;
        this.glow = glow;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope draw = (DrawScope) p1;
        int size = state.size;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        // With no squares or an empty scope nothing is drawn.
        if (size <= 0 || width <= 0.0f || height <= 0.0f) {
            return Unit.INSTANCE;
        }
        // One spare column and row hold the counts.
        float cell = Math.min(width, height) / (size + 1);
        // Indices past the squares are the counts: size * size + row, then size * size + size + column.
        for (int square = 0; square < size * size + size * 2; square++) {
            if (glow.strong.contains(square) || glow.soft.contains(square)) {
                int line = square - size * size;
                long at = line < 0 ? DrawScope.pack((square % size) * cell, (square / size) * cell)
                        : line < size ? DrawScope.pack(size * cell, line * cell) : DrawScope.pack((line - size) * cell, size * cell);
                // A square in both sets is drawn once, at the strong alpha 0.35 rather than 0.15.
                DrawScope.drawRect(draw, Colors.withAlpha(glow.strong.contains(square) ? 0.35f : 0.15f, color),
                        at, DrawScope.pack(cell, cell), null, 0);
            }
        }
        // The size+1 lines each way frame only the squares; the count column and row get no grid.
        for (int k = 0; k <= size; k++) {
            DrawScope.drawLine(draw, LINE, DrawScope.pack(k * cell, 0.0f), DrawScope.pack(k * cell, size * cell), 1.0f, 0, null, 0);
            DrawScope.drawLine(draw, LINE, DrawScope.pack(0.0f, k * cell), DrawScope.pack(size * cell, k * cell), 1.0f, 0, null, 0);
        }
        String marks = state.marks;
        for (Object item : state.tubes) {
            List tube = (List) item;
            for (int k = 0; k < tube.size(); k++) {
                int square = ((Number) tube.get(k)).intValue();
                // The bulb takes its own square's tint, and each segment takes the tint of the
                // square it leads to, so a tube looks filled only up to its last filled square.
                long tint = marks.charAt(square) == '#' ? color : TUBE;
                if (k == 0) {
                    DrawScope.drawCircle(draw, tint, cell * 0.32f, center(square, size, cell), null, 0);
                }
                if (k + 1 < tube.size()) {
                    int next = ((Number) tube.get(k + 1)).intValue();
                    long nextTint = marks.charAt(next) == '#' ? color : TUBE;
                    DrawScope.drawLine(draw, nextTint, center(square, size, cell), center(next, size, cell), cell * 0.3f, 1, null, 0);
                }
            }
        }
        float arm = cell * 0.18f;
        // Crosses are placed by position in marks, so marks is read as size*size squares in row
        // order.
        for (int square = 0; square < marks.length(); square++) {
            if (marks.charAt(square) == 'x') {
                float cx = (square % size + 0.5f) * cell;
                float cy = (square / size + 0.5f) * cell;
                DrawScope.drawLine(draw, TEXT, DrawScope.pack(cx - arm, cy - arm), DrawScope.pack(cx + arm, cy + arm), 2.0f, 1, null, 0);
                DrawScope.drawLine(draw, TEXT, DrawScope.pack(cx - arm, cy + arm), DrawScope.pack(cx + arm, cy - arm), 2.0f, 1, null, 0);
            }
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(cell * 0.45f);
        text.setColor(Colors.toArgb(TEXT));
        // Counts come from the answer (state.fill), not the marks, so they show the targets.
        int[] counts = ThermometersPuzzle.lineCounts(state.size, state.fill);
        // ascent is negative, so this lifts the baseline to centre the text: with ascent -10 and
        // descent 3, lift is -3.5 and the baseline sits 3.5 px below the cell's middle.
        float lift = (text.ascent() + text.descent()) / 2;
        for (int line = 0; line < size; line++) {
            draw.nativeCanvas.drawText(String.valueOf(counts[line]), (size + 0.5f) * cell, (line + 0.5f) * cell - lift, text);
            draw.nativeCanvas.drawText(String.valueOf(counts[size + line]), (line + 0.5f) * cell, (size + 0.5f) * cell - lift, text);
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: index 6 with 4 columns lands at (2.5*cell, 1.5*cell).
     */
    private static long center(int index, int columns, float cell) {
        return DrawScope.pack((index % columns + 0.5f) * cell, (index / columns + 0.5f) * cell);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ThermometersDraw && ((ThermometersDraw) other).state.equals(state)
                && ((ThermometersDraw) other).color == color && ((ThermometersDraw) other).glow.equals(glow);
    }

    @Override
    public final int hashCode() {
        // glow is left out of the hash; objects that differ only in glow share a hash, which
        // equals still tells apart.
        return state.hashCode() * 31 + Long.hashCode(color);
    }
}
