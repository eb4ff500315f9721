/*
 * Draws a tile board into a DrawScope in layers: the coloured cells with per-cell fade, focus
 * scaling and shading from ListItemAnimState, one number label per connected group, grid lines,
 * and, when a highlight exists, stacked outlines around highlighted cells. Cell i sits at column i
 * % columns and row i / columns with side cellSize. Its colour is cards.get(cells.get(i)), so
 * every value in layout.cells must be a valid index into cards. The outline layers run once per
 * stroke colour, primary then secondary, and each draws only cells whose colour snaps to that
 * colour, with alpha driven by animatedValue.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SetBoardDrawer implements SuspendFunction1 {
    /**
     * Supplies the cell list, the grid dimensions and connectedCells, which is used to group
     * labels.
     */
    public final MosaicState layout;
    /**
     * Holds Color2 entries indexed by the values stored in layout.cells, not by cell position.
     */
    public final List cards;
    /**
     * Holds the highlighted and pending cell sets plus the confirmed flag that picks the outline
     * colours.
     */
    public final BoardHighlight selectionState;
    public final TextLayoutFactory labelStyle;
    /**
     * Its primary and secondary colours define the two groups that the outline passes split cells
     * into.
     */
    public final BoardInfo strokeStyle;
    /**
     * Colour of the grid lines.
     */
    public final long background;
    /**
     * Colour of the thin band and, once the highlight is confirmed, also of the outer line.
     */
    public final long highlightColor;
    public final float cellSize;
    /**
     * Its float value is read on each pass and scales the alpha of the wide band and the outer
     * line.
     */
    public final LazyValue2 animatedValue;
    /**
     * Gives the scale, focus scale and shade alpha of each cell for animation.
     */
    public final ListItemAnimState selection;

    public SetBoardDrawer(final MosaicState layout, final ListItemAnimState selection, final float cellSize, final List cards, final TextLayoutFactory labelStyle, final long background, final BoardHighlight selectionState, final BoardInfo strokeStyle, final long highlightColor, final LazyValue2 animatedValue) {
        this.layout = layout;
        this.cards = cards;
        this.cellSize = cellSize;
        this.selectionState = selectionState;
        this.background = background;
        this.highlightColor = highlightColor;
        this.strokeStyle = strokeStyle;
        this.labelStyle = labelStyle;
        this.selection = selection;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object draw(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        // The getClass forces the cast to be checked, so a null scope throws NullPointerException
        // here.
        drawScope.getClass();
        final MosaicState layout = this.layout;
        final List indices = layout.cells;
        final float cellSize = this.cellSize;
        final int rows = layout.rows;
        final int columns = layout.columns;
        // With 4 columns and cellSize 50, i = 6 gives row 1, column 2, top-left (100, 50) and
        // extent (50, 50).
        for (int size = indices.size(), i = 0; i < size; ++i) {
            final int row = i / columns;
            // offsets and sizes are two floats packed into one long (x in the high half, y in the low half)
            final long topLeft = (long)Float.floatToRawIntBits(i % columns * cellSize) << 32 | ((long)Float.floatToRawIntBits(row * cellSize) & 4294967295L);
            final long cellExtent = (long)Float.floatToRawIntBits(cellSize) << 32 | ((long)Float.floatToRawIntBits(cellSize) & 4294967295L);
            final long shadeColor = ColorTones.tone(4290530460L);
            final ListItemAnimState selection = this.selection;
            final float scale = selection.scaleFor(i);
            // A scale of zero or less hides the cell entirely: it gets no fill, no shade and no
            // layer.
            if (scale <= 0.0f) {
                continue;
            }
            // A partial scale draws the cell through an alpha layer over the cell rectangle
            // inflated by BoardGeometry.inflate with 4.0. That layer is closed by endAlphaLayer
            // under the same scale < 1 test at the end of the iteration, so both tests must stay
            // alike.
            if (scale < 1.0f) {
                BoardGeometry.beginAlphaLayer(scale, drawScope.drawContext().canvas(), BoardGeometry.inflate(cellExtent, 4.0f, RectMath.fromOffsetSize(topLeft, cellExtent)));
            }
            final float focusScale = selection.focusScaleFor(i);
            // At focus scale 1 the fill is drawn directly. Any other value scales the canvas about
            // a pivot computed from the cell's extent and top-left, and the finally block restores
            // the transform even if drawing throws.
            if (focusScale == 1.0f) {
                DrawScope.drawRect(drawScope, ((Color2)this.cards.get(((Number)indices.get(i)).intValue())).value, topLeft, cellExtent, null, 120);
            }
            else {
                final float pivotX = BoardGeometry.centerCoordinate((int)(cellExtent >> 32), 2.0f, Float.intBitsToFloat((int)(topLeft >> 32)));
                final float pivotY = BoardGeometry.centerCoordinate((int)(cellExtent & 0xFFFFFFFFL), 2.0f, Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL)));
                final DrawState drawContext = drawScope.drawContext();
                final long previousSize = drawContext.size();
                // The canvas size is taken before scaling and handed to restoreTransform together
                // with the draw context.
                drawContext.canvas().save();
                try {
                    ((Canvas2)drawContext.store).scale(focusScale, focusScale, (long)Float.floatToRawIntBits(pivotX) << 32 | ((long)Float.floatToRawIntBits(pivotY) & 4294967295L));
                    DrawScope.drawRect(drawScope, ((Color2)this.cards.get(((Number)indices.get(i)).intValue())).value, topLeft, cellExtent, null, 120);
                }
                finally {
                    BoardGeometry.restoreTransform(drawContext, previousSize);
                }
            }
            // The shade is drawn at 35% of the cell's alpha, so alpha 1 gives 0.35. It is skipped
            // when alpha is zero or shadeColor equals 16L.
            final float alpha = selection.alphaFor(i);
            if (alpha > 0.0f && shadeColor != 16L) {
                DrawScope.drawRect(drawScope, Color2.withAlpha(alpha * 0.35f, shadeColor), topLeft, cellExtent, null, 120);
            }
            if (scale < 1.0f) {
                BoardGeometry.endAlphaLayer(drawScope);
            }
        }
        // only the first cell of each group of neighbours gets a number label
        final boolean[] labelled = new boolean[indices.size()];
        // Cells are visited in index order. An unlabelled cell gets a label and marks all of its
        // connectedCells. Those neighbour indices must be below indices.size().
        for (int size2 = indices.size(), index = 0; index < size2; ++index) {
            if (!labelled[index]) {
                // The current cell is labelled whether or not connectedCells lists it, because the
                // outer loop only moves forward.
                for (final int neighbor : layout.connectedCells(index)) {
                    labelled[neighbor] = true;
                }
                final long cardColor = ((Color2)this.cards.get(((Number)indices.get(index)).intValue())).value;
                // The label text is the card index plus one, so a cell holding 4 shows 5.
                final String string = String.valueOf(((Number)indices.get(index)).intValue() + 1);
                final TextStyleSpec baseStyle = ListUtils2.cornerLabelStyle(drawScope, Corner.CORNER, cellSize);
                final List palette = ListKt.palette;
                final TextStyleSpec textStyle = TextStyle.copy(baseStyle, ListKt.textColorFor(cardColor), 0L, null, null, 0L, null, 0L, null, 16777214);
                final TextLayoutResult2 textLayout = TextLayoutFactory.measure(this.labelStyle, string, textStyle, 0, 0L, 1020);
                // The text colour comes from textColorFor on the cell's card colour. The text is
                // placed at the cell's top-left plus 0.12 and 0.06 of cellSize, so index 6 with 4
                // columns and cellSize 50 lands at (106, 53).
                final float insetX = 0.12f;
                final float insetY = 0.06f;
                TextPainter.drawLayout(drawScope, textLayout, 0L, (long)Float.floatToRawIntBits(insetX * cellSize + index % columns * cellSize) << 32 | ((long)Float.floatToRawIntBits(insetY * cellSize + index / columns * cellSize) & 4294967295L), 250);
            }
        }
        int gridColumns = layout.columns;
        int gridRows = layout.rows;
        ListLookupFunction cellIndex = new ListLookupFunction(layout, (byte)0);
        // Grid lines are 0.1 of cellSize thick, which is 5 for cellSize 50, and use the background
        // colour. A ListLookupFunction over the layout is passed along.
        ComposeUtils2.drawGridLines(drawScope, gridColumns, gridRows, cellSize, cellSize * 0.1f, this.background, 0.0f, cellIndex, 96);
        final BoardHighlight boardHighlight = this.selectionState;
        final boolean empty = boardHighlight.isEmpty();
        final boolean confirmed = boardHighlight.confirmed;
        final Set cells = boardHighlight.cells;
        // An empty highlight skips every outline layer.
        if (!empty) {
            gridColumns = layout.columns;
            gridRows = layout.rows;
            final Color2[] groupColors = new Color2[2];
            final BoardInfo strokeStyle = this.strokeStyle;
            // A single selection outline in the primary colour is drawn before the per-group
            // passes.
            ComposeUtils2.drawSelectionOutline(drawScope, boardHighlight, gridColumns, gridRows, cellSize, strokeStyle.primary);
            final long secondary = strokeStyle.secondary;
            final long primary = strokeStyle.primary;
            groupColors[0] = new Color2(primary);
            groupColors[1] = new Color2(secondary);
            // The loop makes two passes, primary then secondary. Each draws only cells whose card
            // colour ColorSnap.nearest maps to that pass's colour.
            for (final Color2 color2 : (List<Color2>)ListUtils2.listOf(groupColors)) {
                final long groupColor = color2.value;
                long highlightColor = this.highlightColor;
                // Before confirmation the outer line uses the other group's colour, so primary
                // cells get secondary and the reverse, and the thin band uses the group's own
                // colour. After confirmation both use highlightColor.
                final long outlineColor = confirmed ? highlightColor : (ColorCompare.same(groupColor, secondary) ? primary : secondary);
                final float animated = ((Number)this.animatedValue.getValue()).floatValue();
                if (!confirmed) {
                    highlightColor = groupColor;
                }
                // The thin band covers pending and highlighted cells together, so this pass looks
                // for neighbours in the union.
                final Set combined = SetUtils.union(boardHighlight.pendingCells, (Iterable)cells);
                // The thin band is 0.07 of cellSize wide and drawn at half alpha.
                final float width1 = 0.07f * cellSize;
                final long color1 = Color2.withAlpha(0.5f, highlightColor);
                final float half1 = width1 / 2.0f;
                for (final Number number : (Set<Number>)combined) {
                    final int cell = number.intValue();
                    // Indices outside 0 until columns * rows are skipped before they reach
                    // indices.get.
                    if (cell >= 0 && cell < columns * rows) {
                        if (!ColorCompare.same(ColorSnap.nearest(((Color2)this.cards.get(((Number)indices.get(cell)).intValue())).value, secondary, primary), groupColor)) {
                            continue;
                        }
                        final int column = cell % columns;
                        final float left = column * cellSize;
                        final int row = cell / columns;
                        final float top = row * cellSize;
                        final float right = left + cellSize;
                        final float bottom = top + cellSize;
                        // Each edge is drawn on the grid border, or where BoardGeometry reports no
                        // neighbour in the set: a step of columns checks vertically and a step of
                        // 1 checks horizontally. Lines are inset by half their width so the stroke
                        // stays inside the cell. For cellSize 50 the width is 3.5, so the top line
                        // of a row-1 cell lies at y 51.75.
                        if (row == 0 || !BoardGeometry.hasNeighborBefore(cell, columns, combined)) {
                            final float y = top + half1;
                            DrawScope.drawLine(drawScope, color1, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), (long)Float.floatToRawIntBits(right) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), width1, 0, null, 496);
                        }
                        if (row == rows - 1 || !BoardGeometry.hasNeighborAfter(cell, columns, combined)) {
                            final float y = bottom - half1;
                            DrawScope.drawLine(drawScope, color1, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), (long)Float.floatToRawIntBits(right) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), width1, 0, null, 496);
                        }
                        // The column tests come first because in row-major numbering the cell one
                        // step back from column 0 is the last cell of the previous row. Likewise,
                        // the cell one step forward from the last column is the first cell of the
                        // next row.
                        if (column == 0 || !BoardGeometry.hasNeighborBefore(cell, 1, combined)) {
                            final float x = left + half1;
                            DrawScope.drawLine(drawScope, color1, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(top) & 4294967295L), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(bottom) & 4294967295L), width1, 0, null, 496);
                        }
                        if (column == columns - 1 || !BoardGeometry.hasNeighborAfter(cell, 1, combined)) {
                            final float x = right - half1;
                            DrawScope.drawLine(drawScope, color1, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(top) & 4294967295L), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(bottom) & 4294967295L), width1, 0, null, 496);
                        }
                    }
                }
                // The wide band is 0.2 of cellSize, in the group colour at 90% of the animated
                // value. It covers highlighted cells only, so pending cells get no wide band.
                final float width2 = cellSize * 0.2f;
                final long color2Value = Color2.withAlpha(animated * 0.9f, groupColor);
                final float half2 = width2 / 2.0f;
                for (final Number number : (Set<Number>)cells) {
                    final int cell = number.intValue();
                    if (cell >= 0 && cell < columns * rows) {
                        if (!ColorCompare.same(ColorSnap.nearest(((Color2)this.cards.get(((Number)indices.get(cell)).intValue())).value, secondary, primary), groupColor)) {
                            continue;
                        }
                        final int column = cell % columns;
                        final float left = column * cellSize;
                        final int row = cell / columns;
                        final float top = row * cellSize;
                        final float right = left + cellSize;
                        final float bottom = top + cellSize;
                        if (row == 0 || !BoardGeometry.hasNeighborBefore(cell, columns, cells)) {
                            final float y = top + half2;
                            DrawScope.drawLine(drawScope, color2Value, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), (long)Float.floatToRawIntBits(right) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), width2, 0, null, 496);
                        }
                        // The bottom edge uses the same test as the top edge, mirrored: it is
                        // drawn on the last row or where no neighbour is found one row forward.
                        if (row == rows - 1 || !BoardGeometry.hasNeighborAfter(cell, columns, cells)) {
                            final float y = bottom - half2;
                            DrawScope.drawLine(drawScope, color2Value, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), (long)Float.floatToRawIntBits(right) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), width2, 0, null, 496);
                        }
                        if (column == 0 || !BoardGeometry.hasNeighborBefore(cell, 1, cells)) {
                            final float x = left + half2;
                            DrawScope.drawLine(drawScope, color2Value, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(top) & 4294967295L), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(bottom) & 4294967295L), width2, 0, null, 496);
                        }
                        if (column == columns - 1 || !BoardGeometry.hasNeighborAfter(cell, 1, cells)) {
                            final float x = right - half2;
                            DrawScope.drawLine(drawScope, color2Value, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(top) & 4294967295L), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(bottom) & 4294967295L), width2, 0, null, 496);
                        }
                    }
                }
                // The outer line is 0.11 of cellSize at the full animated alpha. It is drawn last
                // so it sits on top of the wide band.
                final float width3 = cellSize * 0.11f;
                final long color3 = Color2.withAlpha(animated, outlineColor);
                final float half3 = width3 / 2.0f;
                for (final Number number : (Set<Number>)cells) {
                    final int cell = number.intValue();
                    if (cell >= 0 && cell < columns * rows) {
                        if (!ColorCompare.same(ColorSnap.nearest(((Color2)this.cards.get(((Number)indices.get(cell)).intValue())).value, secondary, primary), groupColor)) {
                            continue;
                        }
                        final int column = cell % columns;
                        final float left = column * cellSize;
                        final int row = cell / columns;
                        final float top = row * cellSize;
                        final float right = left + cellSize;
                        final float bottom = top + cellSize;
                        if (row == 0 || !BoardGeometry.hasNeighborBefore(cell, columns, cells)) {
                            final float y = top + half3;
                            DrawScope.drawLine(drawScope, color3, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), (long)Float.floatToRawIntBits(right) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), width3, 0, null, 496);
                        }
                        // As in the other passes, the neighbour tests here look only in the
                        // highlighted set, not in the pending cells.
                        if (row == rows - 1 || !BoardGeometry.hasNeighborAfter(cell, columns, cells)) {
                            final float y = bottom - half3;
                            DrawScope.drawLine(drawScope, color3, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), (long)Float.floatToRawIntBits(right) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L), width3, 0, null, 496);
                        }
                        if (column == 0 || !BoardGeometry.hasNeighborBefore(cell, 1, cells)) {
                            final float x = left + half3;
                            DrawScope.drawLine(drawScope, color3, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(top) & 4294967295L), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(bottom) & 4294967295L), width3, 0, null, 496);
                        }
                        if (column == columns - 1 || !BoardGeometry.hasNeighborAfter(cell, 1, cells)) {
                            final float x = right - half3;
                            DrawScope.drawLine(drawScope, color3, (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(top) & 4294967295L), (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(bottom) & 4294967295L), width3, 0, null, 496);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
