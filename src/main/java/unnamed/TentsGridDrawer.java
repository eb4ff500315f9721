/*
 * A draw callback that paints a MosaicState as a width-wide grid of coloured regions. It fills
 * each cell with the palette Tint chosen by its value and writes value+1 once per connected
 * region. It draws outline segments wherever neighbouring cells hold different values, then frames
 * the board. When the selection is non-empty, it dims unselected cells and outlines the selected
 * ones. The primary outline's alpha is scaled by the pulse source's current value, so repeated
 * draws animate it.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class TentsGridDrawer implements ChangeListener {
    public final MosaicState state;
    public final float cellSize;
    public final TextEngine engine;
    public final AppColors colors;
    public final Selection selection;
    public final long highlight;
    public final AlphaSource pulse;

    public TentsGridDrawer(MosaicState state, float cellSize, TextEngine engine, AppColors colors, Selection selection, long highlight, AlphaSource pulse) {
        this.state = state;
        this.cellSize = cellSize;
        this.engine = engine;
        this.colors = colors;
        this.selection = selection;
        this.highlight = highlight;
        this.pulse = pulse;
    }

    // Offsets and sizes are two floats packed into one long.
    @Override
    public final Object invoke(Object o) {
        Canvas2 canvas2 = (Canvas2) o;
        List list = MosaicPuzzle.palette;
        MosaicState state = this.state;
        List cells = state.cells;
        int height = state.height;
        int width = state.width;
        float cellSize = this.cellSize;
        int size = cells.size();
        // Cells are row-major: with width 5, index 7 is row 1, column 2, filled at (2*cellSize,
        // 1*cellSize).
        for (int i4 = 0; i4 < size; i4++) {
            int i5 = i4 / width;
            int i6 = i4 % width;
            Canvas2.drawRect(canvas2, ((Tint) list.get(((Number) cells.get(i4)).intValue())).colour,
                    (long) Float.floatToRawIntBits(i6 * cellSize) << 32 | Float.floatToRawIntBits(i5 * cellSize) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null, 120);
        }
        // Visited flags: connectedCells marks a whole region, so each region is labelled once, at
        // the first of its cells met in index order.
        boolean[] zArr = new boolean[cells.size()];
        int size2 = cells.size();
        for (int i7 = 0; i7 < size2; i7++) {
            if (!zArr[i7]) {
                int[] connectedCells = state.connectedCells(i7);
                int length = connectedCells.length;
                for (int i8 = 0; i8 < length; i8++) {
                    zArr[connectedCells[i8]] = true;
                }
                long colour = ((Tint) list.get(((Number) cells.get(i7)).intValue())).colour;
                String label = String.valueOf(((Number) cells.get(i7)).intValue() + 1);
                // Text is 0.34 of a cell high, converted with toSp, in a colour contrasting with
                // the cell's fill.
                TextStyle textStyle = new TextStyle(Contrast.contrastingColor(colour), canvas2.toSp(0.34F * cellSize), FontWeight.LABEL, 0L, 0L, 16777208);
                TextLayout layout = TextEngine.layout(this.engine, label, textStyle, 1020);
                // The label sits 12% of a cell in from the left and 6% down from the top of that
                // first cell.
                float x = 0.12F * cellSize + i7 % width * cellSize;
                float y = 0.06F * cellSize + i7 / width * cellSize;
                SharedHelpers.drawText(canvas2, layout, 0L, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 250);
            }
        }
        // Stroke width for region borders and the outer frame: a tenth of a cell.
        float f3 = cellSize * 0.1F;
        int size3 = cells.size();
        for (int i9 = 0; i9 < size3; i9++) {
            int i10 = i9 / width;
            int i11 = i9 % width;
            int i12 = i11 + 1;
            // The i12 < width test keeps the last cell of a row from being compared with the first
            // of the next. A differing right neighbour gets a vertical segment at x =
            // (column+1)*cellSize, spanning the row.
            if (i12 < width && ((Number) cells.get(i9)).intValue() != ((Number) cells.get(i9 + 1)).intValue()) {
                long j = this.colors.outline;
                float f4 = i12 * cellSize;
                Canvas2.drawLine(canvas2, j, (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(i10 * cellSize) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits((i10 + 1) * cellSize) & 0xffffffffL, f3, 0, 496);
            }
            int i13 = i10 + 1;
            // Likewise the i13 < height test keeps i9 + width inside the list; a differing cell
            // below gets a horizontal segment along y = (row+1)*cellSize.
            if (i13 < height && ((Number) cells.get(i9)).intValue() != ((Number) cells.get(i9 + width)).intValue()) {
                long j2 = this.colors.outline;
                float f5 = i13 * cellSize;
                Canvas2.drawLine(canvas2, j2, (long) Float.floatToRawIntBits(i11 * cellSize) << 32 | Float.floatToRawIntBits(f5) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(i12 * cellSize) << 32 | Float.floatToRawIntBits(f5) & 0xffffffffL, f3, 0, 496);
            }
        }
        long outline = this.colors.outline;
        long border = this.colors.border;
        // The frame spans from the origin to width*cellSize by height*cellSize, drawn with the
        // same stroke width.
        Canvas2.drawRect(canvas2, outline, 0L, (long) Float.floatToRawIntBits(width * cellSize) << 32 | Float.floatToRawIntBits(height * cellSize) & 0xffffffffL,
                new Stroke(f3, 0.0F, 0, 0, 30), 104);
        Selection selection = this.selection;
        boolean empty = selection.isEmpty();
        Set secondary = selection.secondary;
        Set primary = selection.primary;
        if (!empty) {
            // Dim every cell outside the selection.
            int size4 = cells.size();
            for (int i14 = 0; i14 < size4; i14++) {
                if (!primary.contains(i14) && !secondary.contains(i14)) {
                    // Dimming uses the border colour at 62% alpha.
                    long dimmed = Tint.withAlpha(0.62F, border);
                    float f6 = i14 % width * cellSize;
                    float f7 = i14 / width * cellSize;
                    Canvas2.drawRect(canvas2, dimmed, (long) Float.floatToRawIntBits(f6) << 32 | Float.floatToRawIntBits(f7) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null, 120);
                }
            }
            // Both selection sets get a thin, faint outline: 7% of a cell wide, in half-alpha
            // highlight.
            Set union = SetUtils.union(secondary, (Iterable) primary);
            long highlight = this.highlight;
            MosaicPuzzle.drawOutlines(state, cellSize, canvas2, union, cellSize * 0.07F, Tint.withAlpha(0.5F, highlight));
            float floatValue2 = ((Number) this.pulse.getValue()).floatValue();
            // Primary cells get a wide border-coloured stroke with a narrower highlight drawn
            // after it, so the highlight lies on top. The pulse value scales both alphas, so a
            // pulse of 0 hides them.
            MosaicPuzzle.drawOutlines(state, cellSize, canvas2, selection.primary, 0.2F * cellSize, Tint.withAlpha(0.9F * floatValue2, border));
            MosaicPuzzle.drawOutlines(state, cellSize, canvas2, selection.primary, 0.11F * cellSize, Tint.withAlpha(floatValue2, highlight));
        }
        return UnitValue.INSTANCE;
    }
}
