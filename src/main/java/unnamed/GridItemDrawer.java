/*
 * Draws the pipes board on a canvas scope each time it is invoked: the background through
 * Solution.drawBoard, then every cell in index order, then the grid lines over everything. Each
 * cell gets a fill fraction from its start value, the progress animation and the clock, or a full
 * fill if revealed, and is drawn by Solution.drawCell inside an optional alpha layer and an
 * optional scale about its centre. A glow in the style's tint and a dimming cover for cells
 * outside an active highlight go on top. The shared state objects are read on every draw.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class GridItemDrawer implements Callback1 {
    /**
     * Supplies columns, rows, the selected index and the cells list of int values; the cell count
     * comes from cells.size(), and columns must be non-zero because it divides the index.
     */
    public final PipesState pipes;
    public final float cellSize;
    /**
     * One AnimatableState per cell, indexed like cells, whose float value is the last argument to
     * drawCell.
     */
    public final List rotations;
    public final ListItemAnimState animations;
    /**
     * Read once per cell; when it is non-empty, cells in neither strong nor soft get a dimming
     * cover, and it is also handed to drawCellGrid.
     */
    public final BoardHighlight highlight;
    public final BoardTheme theme;
    public final AnimatableState progress;
    public final PipeStyle style;
    /**
     * columns holds each cell's start value, where a negative value means no fill, and values
     * gives the int passed to drawCell for each cell; both are indexed by cell and must be at
     * least as long as cells.
     */
    public final IntArrayPair timings;
    public final long lineColor;
    public final LazyValue2 strokeWidth;
    /**
     * Holds a Set of cell indices that draw fully filled whatever their timing.
     */
    public final ObservableState revealed;
    /**
     * currentTime() is subtracted from each start value to tell how far away that cell's start is.
     */
    public final CoroutineScopeRef clock;

    /** The pipes board body's form (PointerInputContent): its states under their base names, the same objects. */
    public GridItemDrawer(BoardTheme theme, PipesState pipes, float cellSize, IntArrayPair timings, z9 progress, ListItemAnimState animations, PipeStyle style, BoardHighlight highlight, long lineColor, sv2 strokeWidth, pt1 revealed, z02 clock, List rotations) {
        // Casts the alternative argument types to the field types and delegates; a mismatch throws
        // ClassCastException before any field is set.
        this(theme, pipes, cellSize, timings, (AnimatableState) progress, animations, style, highlight, lineColor, (LazyValue2) strokeWidth, (ObservableState) revealed, clock, rotations);
    }

    public GridItemDrawer(BoardTheme theme, PipesState pipes, float cellSize, IntArrayPair timings, AnimatableState progress, ListItemAnimState animations, PipeStyle style, BoardHighlight highlight, long lineColor, LazyValue2 strokeWidth, ObservableState revealed, CoroutineScopeRef clock, List rotations) {
        this.theme = theme;
        this.pipes = pipes;
        this.cellSize = cellSize;
        this.timings = timings;
        this.progress = progress;
        this.animations = animations;
        this.style = style;
        this.highlight = highlight;
        this.lineColor = lineColor;
        this.strokeWidth = strokeWidth;
        this.revealed = revealed;
        this.clock = clock;
        this.rotations = rotations;
    }

    @Override
    public final Object invoke(Object obj) {
        IntArrayPair intArrayPair = this.timings;
        int[] iArr = intArrayPair.columns;
        CanvasScope drawScope = (CanvasScope) obj;
        Solution solution = Solution.INSTANCE;
        PipesState pipesState = this.pipes;
        int columns = pipesState.columns;
        int selected = pipesState.selected;
        int rows = pipesState.rows;
        BoardTheme boardTheme = this.theme;
        float f = this.cellSize;
        // The background goes first so every cell and cover paints over it.
        Solution.drawBoard(drawScope, boardTheme, columns, rows, f);
        List list = pipesState.cells;
        int size = list.size();
        int i4 = 0;
        BoardHighlight boardHighlight;
        while (true) {
            boardHighlight = this.highlight;
            if (i4 >= size) {
                break;
            }
            int[] values = intArrayPair.values;
            float floatValue;
            // Fill fraction: a negative start gives 0, a revealed cell gives 1, and otherwise it
            // is progress minus (start - now), clamped to [0, 1]; for example, progress 1.5, start
            // 10 and now 9 give 1.5 - 1 = 0.5.
            if (iArr[i4] < 0) {
                floatValue = 0.0f;
            } else if (((Set) this.revealed.getValue()).contains(i4)) {
                floatValue = 1.0f;
            } else {
                floatValue = Ranges.coerceIn(((Number) this.progress.getValue()).floatValue() - (iArr[i4] - this.clock.currentTime()), 0.0f, 1.0f);
            }
            // Row-major position: with 5 columns and cellSize 40, cell 7 is in column 2, row 1, so
            // x is 80 and y is 40.
            float x = i4 % columns * f;
            float y = i4 / columns * f;
            // offsets and sizes are packed as two float bit patterns in one long (x high, y low)
            long xBits = Float.floatToRawIntBits(x);
            long offset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            long widthBits = Float.floatToRawIntBits(f);
            // Both halves hold cellSize, which gives a square cell size in the same packed form as
            // offset.
            long cellSizePacked = Float.floatToRawIntBits(f) & 0xffffffffL | widthBits << 32;
            PipeStyle pipeStyle = this.style;
            long tint = pipeStyle.tintColor;
            ListItemAnimState animState = this.animations;
            float visibility = animState.visibility(i4);
            // A visibility of 0 or less skips all painting of the cell, but the highlight cover
            // below still runs for it.
            if (!(visibility <= 0.0f)) {
                // Partial visibility draws the cell into a layer with that alpha over a rect that
                // insetRect builds with 4 from the cell bounds; endLayer further down runs under
                // the same condition, so the two must change together.
                if (visibility < 1.0f) {
                    TextBuilder.beginLayer(visibility, drawScope.drawContext().canvas(), TextBuilder.insetRect(cellSizePacked, 4.0f, SharedUtils.rectFromSizes(offset, cellSizePacked)));
                }
                float scale = animState.scale(i4);
                List list2 = this.rotations;
                // At a scale of exactly 1 no transform is set up; any other scale goes through
                // save, scale and restore.
                if (scale == 1.0f) {
                    int columnCount = pipesState.columns;
                    int cell = ((Number) list.get(i4)).intValue();
                    boolean isSelected = i4 == selected;
                    Solution.drawCell(drawScope, i4, columnCount, f, cell, isSelected, pipeStyle, floatValue, values[i4], pipeStyle.pipeWidth, ((Number) ((AnimatableState) list2.get(i4)).getValue()).floatValue());
                } else {
                    // The pivot coordinates come from centered with the cell's width or height, 2
                    // and the origin coordinate, and are packed the same way as offset.
                    float pivotX = TextBuilder.centered((int) (cellSizePacked >> 32), 2.0f, Float.intBitsToFloat((int) (offset >> 32)));
                    float pivotY = TextBuilder.centered((int) (cellSizePacked & 0xffffffffL), 2.0f, Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                    DrawState drawContext = drawScope.drawContext();
                    // The value read before save is handed to restoreTransform, which runs in
                    // finally so that an exception from drawCell does not leave the scale applied
                    // to later cells.
                    long duration = drawContext.getDuration();
                    drawContext.canvas().save();
                    try {
                        ((DrawTransform) drawContext.store).scale(scale, scale, pivot);
                        Solution.drawCell(drawScope, i4, pipesState.columns, f, ((Number) list.get(i4)).intValue(), i4 == selected, pipeStyle, floatValue, values[i4], pipeStyle.pipeWidth, ((Number) ((AnimatableState) list2.get(i4)).getValue()).floatValue());
                    } finally {
                        TextBuilder.restoreTransform(drawContext, duration);
                    }
                }
                float glow = animState.glow(i4);
                // The glow overlay uses the tint at alpha glow * 0.35, so glow 1 gives 0.35 and
                // glow 0.5 gives 0.175; a tint equal to 16 skips it.
                if (glow > 0.0f && tint != 16L) {
                    CanvasScope.drawRect(drawScope, PackedColor.withAlpha(glow * 0.35f, tint), offset, cellSizePacked, null, 120);
                }
                if (visibility < 1.0f) {
                    TextBuilder.endLayer(drawScope);
                }
            }
            // While a highlight is active, each cell in neither its strong nor its soft set gets a
            // grid-coloured cover at alpha 0.62, whatever that cell's visibility.
            if (!boardHighlight.isEmpty() && (!boardHighlight.strong.contains(i4) && !boardHighlight.soft.contains(i4))) {
                CanvasScope.drawRect(drawScope, PackedColor.withAlpha(0.62f, boardTheme.gridColor),
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, null, 120);
            }
            i4++;
        }
        int columnTotal = pipesState.columns;
        int rowTotal = pipesState.rows;
        // Read on each draw, so a changing stroke width shows on the next frame.
        float stroke = ((Number) this.strokeWidth.getValue()).floatValue();
        // Grid lines come last so they stay visible over cells, glows and covers; the highlight is
        // passed along to this call.
        ComposeUtils2.drawCellGrid(drawScope, boardHighlight, columnTotal, rowTotal, f, this.lineColor, stroke, 0L, 0.0f, null, 448);
        return UnitResult.INSTANCE;
    }
}
