/*
 * Implements the nonogram stage: it generates boards, checks lines against their clues, picks
 * hints, and draws and hosts the interactive board. create builds a random square picture for a
 * difficulty and keeps it only if repeated line-by-line deduction through MiscUtils.solveLine
 * settles every cell. getLayout first looks for wrong marks, then for the best-ranked line
 * deduction, and wraps the result in a HintResult. drawBoard paints cells, grid, clue numbers and
 * hint overlays using one index space: cells first, then rows, then columns. select and modeBar
 * are Compose functions that remember per-puzzle state keyed to the solution string and wire up
 * key handling, the board content and the Fill/Cross switch.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stage singleton with only static fields; each call works on the NonogramState passed in and on
 * values remembered by Compose.
 */
public final class NonogramPuzzle implements Stage {
    public static final NonogramPuzzle INSTANCE = new NonogramPuzzle();
    /**
     * Help text returned by getCards, in display order.
     */
    public static final List HELP_LINES = ListUtils.listOf(new String[]{"The numbers beside a row, or above a column, give the lengths of its runs of filled squares, in order.",
            "Two runs always have at least one empty square between them.",
            "Pick Fill or Cross under the board and tap squares. Drag along a row or column to sweep several at once.",
            "A cross just means \"empty\": it is a note to yourself and never counts against you.",
            "Solved when every row and column shows its numbers. Every board can be worked out one line at a time, with no guessing."});
    /**
     * One-line keyboard summary returned by getDefaults.
     */
    public static final List CONTROLS_TEXT = ListUtils.listOfOne("Arrows move, F fills, X crosses, Space cycles, Backspace clears; Shift+arrow carries a mark along.");
    /**
     * Built on first access and returned by getLabels; the list it holds comes from the
     * SharedLambda it wraps.
     */
    public static final LazyValue samplePuzzles = new LazyValue(new SharedLambda((byte) 9));
    /**
     * Fixed 4 by 4 board for the draw preview. The third argument is a '1'/'0' solution in
     * row-major order and the fourth holds the marks: '#' filled, 'x' crossed, anything else
     * plain. The preview derives its clues from this board.
     */
    public static final NonogramState SAMPLE_PUZZLE = new NonogramState(4, 4, "0110111110010110", ".##.#####xx#....", 16, 0);

    // Offsets and sizes are two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
    public static final int cellAt(float cellSize, NonogramState state, long offset) {
        // Integer division by cellSize turns a pixel into a column. With cellSize 40 and x = 95,
        // the column is 2; a y of 130 gives row 3, so on a width-4 board the result is 3 * 4 + 2 =
        // 14.
        int column = (int) (Float.intBitsToFloat((int) (offset >> 32)) / cellSize);
        int width = state.width;
        // Clamping keeps a touch left of, right of or beyond the board on the nearest edge cell. A
        // negative offset truncates toward zero and then clamps to 0, so the returned index is
        // always a valid cell.
        int clampedColumn = RangeUtils.coerceIn(column, 0, width - 1);
        return RangeUtils.coerceIn((int) (Float.intBitsToFloat((int) (offset & 0xffffffffL)) / cellSize), 0, state.height - 1) * width + clampedColumn;
    }

    /**
     * Paints one frame in layers: cell backgrounds and marks, then grid lines, then the row and
     * column clue margins with status bands and numbers. Only when a hint selection exists does it
     * add a scrim over the cells outside it and outlines around it. rowClues and columnClues hold
     * one list of measured TextLayouts per line, as clueTexts builds them. The row arrays need at
     * least height entries and the column arrays at least width. Later layers cover earlier ones,
     * so reordering the passes changes what is visible.
     */
    public static void drawBoard(Canvas2 canvas, NonogramState state, BoardGeometry geometry, List rowClues, List columnClues,
            boolean[] rowsMatched, boolean[] columnsMatched, AppColors colors, PairKey palette, boolean[] rowsFlagged,
            boolean[] columnsFlagged, HintOverlay overlay) {
        long hintColor = overlay.color;
        float cell = geometry.cellSize;
        float top = geometry.top;
        float left = geometry.left;
        BoardHighlight selection = overlay.selection;
        float hintAlpha = overlay.alpha;
        // An empty selection means no hint is active. It turns off both the clue dimming and the
        // final scrim-and-outline pass.
        boolean noHint = selection.isEmpty();
        int width = state.width;
        int height = state.height;
        // Cells use indices 0 to cellCount - 1. Row r is cellCount + r and column c is cellCount +
        // height + c, the same scheme getLayout uses for its line sets. On a 5 by 5 board, rows
        // are 25 to 29 and columns 30 to 34.
        int cellCount = width * height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                float y = row * cell + top;
                float x = col * cell + left;
                // Each cell first gets its background square, so a fill or cross is drawn on top
                // of it.
                Canvas2.drawRect(canvas, colors.cellColor, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL, null, 120);
                char mark = state.cells.charAt(row * width + col);
                if (mark != '#') {
                    if (mark == 'x') {
                        // The cross is two diagonals inset by 30% of the cell on every side. The
                        // stroke scales with the cell but never drops below 1.2, so it stays
                        // visible on small cells.
                        float strokeWidth = Math.max(0.09F * cell, 1.2F);
                        long strongLine = colors.strongLine;
                        float inset = 0.3F * cell;
                        long crossColor = Tint.withAlpha(0.8F, strongLine);
                        float startX = x + inset;
                        float startY = y + inset;
                        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        float endX = x + cell - inset;
                        float endY = y + cell - inset;
                        Canvas2.drawLine(canvas, crossColor, start, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                                strokeWidth, 1, 480);
                        Canvas2.drawLine(canvas, crossColor,
                                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                                strokeWidth, 1, 480);
                    }
                } else {
                    long fromColor = ((Tint) palette.first).value;
                    long toColor = ((Tint) palette.second).value;
                    float diagonal = row + col;
                    // steps is the largest value row + col can take, so t runs from 0 in the
                    // top-left cell to 1 in the bottom-right. The floor of 1 avoids dividing by
                    // zero on a 1 by 1 board. On a 5 by 5 board, the cell at row 2, column 2 gets
                    // t = 4 / 8 = 0.5.
                    int steps = width + height - 2;
                    if (steps < 1) {
                        steps = 1;
                    }
                    // Filled cells shade along the diagonal from the first palette color to the second.
                    long fillColor = Colors.lerp(fromColor, toColor, diagonal / steps);
                    // A filled square is inset 7% on each side, leaving 86% of the cell with
                    // rounded corners, so the grid stays visible between neighbouring fills.
                    float inset = cell * 0.07F;
                    long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32
                            | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                    float side = cell * 0.86F;
                    long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    float radius = cell * 0.14F;
                    Canvas2.drawRoundRect(canvas, fillColor, topLeft, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                            240);
                }
            }
        }
        // Grid strokes scale with the cell but never go under 1.
        float lineWidth = Math.max(cell * 0.03F, 1.0F);
        if (width >= 0) {
            int col = 0;
            while (true) {
                boolean major = col % 5 == 0;
                long lineColor = major ? Tint.withAlpha(0.7F, colors.strongLine) : colors.outline;
                float x = col * cell + left;
                Canvas2.drawLine(canvas, lineColor, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height * cell + top) & 0xffffffffL,
                        major ? lineWidth * 2.0F : lineWidth, 0, 496);
                if (col == width) {
                    break;
                }
                col++;
            }
        }
        if (height >= 0) {
            int row = 0;
            // Same scheme for the height + 1 horizontal lines, with every fifth row line doubled.
            while (true) {
                boolean major = row % 5 == 0;
                long lineColor = major ? Tint.withAlpha(0.7F, colors.strongLine) : colors.outline;
                float y = row * cell + top;
                Canvas2.drawLine(canvas, lineColor, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width * cell + left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        major ? lineWidth * 2.0F : lineWidth, 0, 496);
                if (row == height) {
                    break;
                }
                row++;
            }
        }
        for (int row = 0; row < height; row++) {
            // A row counts as hinted when the selection contains that row's line id.
            boolean hinted = !noHint && hasMark(selection, cellCount + row);
            if (hinted) {
                long bandColor = Tint.withAlpha(hintAlpha * 0.16F, hintColor);
                // A row band spans the clue margin, from x = 0 to the board's left edge, one cell
                // tall.
                long bandTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(row * cell + top) & 0xffffffffL;
                long bandSize = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL;
                float radius = cell * 0.2F;
                Canvas2.drawRoundRect(canvas, bandColor, bandTopLeft, bandSize,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
            }
            long stateColor;
            // A flagged row takes the error color even if it also matches, so flags win over
            // success.
            if (rowsFlagged[row]) {
                stateColor = colors.error;
            } else if (rowsMatched[row]) {
                stateColor = colors.success;
            } else {
                stateColor = Tint.UNSPECIFIED;
            }
            // The status band is drawn, and the clues take stateColor, only when stateColor is not
            // 16L. Otherwise the clues use the normal text color.
            boolean tinted = stateColor != 16L;
            if (tinted) {
                long bandColor = Tint.withAlpha(0.16F, stateColor);
                long bandTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(row * cell + top) & 0xffffffffL;
                long bandSize = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL;
                float radius = cell * 0.2F;
                Canvas2.drawRoundRect(canvas, bandColor, bandTopLeft, bandSize,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
            }
            List clues = (List) rowClues.get(row);
            Iterator iterator = clues.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                TextLayout layout = (TextLayout) iterator.next();
                // Clues line up right-to-left, 0.62 of a cell apart, with the last clue 0.18 of a
                // cell left of the board. With cell 20, left 100 and three clues, the first clue's
                // center is 100 - 3.6 - 24.8 - 6.2 = 65.4.
                float centerX = left - cell * 0.18F - (clues.size() - 1 - index) * 0.62F * cell - cell * 0.62F / 2.0F;
                float centerY = (row + 0.5F) * cell + top;
                float alpha;
                // While a hint is active, clues of lines outside it fade to 35% alpha so the
                // hinted line stands out.
                if (!noHint && !hinted) {
                    alpha = 0.35F;
                } else {
                    alpha = 1.0F;
                }
                long textColor;
                if (tinted) {
                    textColor = Tint.withAlpha(alpha, stateColor);
                } else {
                    textColor = Tint.withAlpha(alpha, colors.text);
                }
                long textSize = layout.size;
                // layout.size packs the text width as an int in the high half and the height in
                // the low half. Subtracting half of each centers the number on (centerX, centerY).
                TextDrawer.drawText(canvas, layout, textColor,
                        (long) Float.floatToRawIntBits(centerX - (int) (textSize >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits(centerY - (int) (textSize & 0xffffffffL) / 2.0F) & 0xffffffffL, 248);
                index = nextIndex;
            }
        }
        for (int col = 0; col < width; col++) {
            boolean hinted = !noHint && hasMark(selection, cellCount + height + col);
            if (hinted) {
                long bandColor = Tint.withAlpha(hintAlpha * 0.16F, hintColor);
                // A column band spans the clue margin above the board, from y = 0 down to top, one
                // cell wide.
                long bandTopLeft = (long) Float.floatToRawIntBits(col * cell + left) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long bandSize = (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float radius = cell * 0.2F;
                Canvas2.drawRoundRect(canvas, bandColor, bandTopLeft, bandSize,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
            }
            long stateColor;
            if (columnsFlagged[col]) {
                stateColor = colors.error;
            } else if (columnsMatched[col]) {
                stateColor = colors.success;
            } else {
                stateColor = Tint.UNSPECIFIED;
            }
            boolean tinted = stateColor != 16L;
            if (tinted) {
                long bandColor = Tint.withAlpha(0.16F, stateColor);
                long bandTopLeft = (long) Float.floatToRawIntBits(col * cell + left) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long bandSize = (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float radius = cell * 0.2F;
                Canvas2.drawRoundRect(canvas, bandColor, bandTopLeft, bandSize,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
            }
            List clues = (List) columnClues.get(col);
            Iterator iterator = clues.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                TextLayout layout = (TextLayout) iterator.next();
                float centerX = (col + 0.5F) * cell + left;
                // Column clues stack upward, 0.56 of a cell apart, with the last one closest to
                // the board and 0.18 of a cell above its top edge.
                float centerY = top - cell * 0.18F - (clues.size() - 1 - index) * 0.56F * cell - cell * 0.56F / 2.0F;
                float alpha;
                if (!noHint && !hinted) {
                    alpha = 0.35F;
                } else {
                    alpha = 1.0F;
                }
                long textColor;
                if (tinted) {
                    textColor = Tint.withAlpha(alpha, stateColor);
                } else {
                    textColor = Tint.withAlpha(alpha, colors.text);
                }
                long textSize = layout.size;
                TextDrawer.drawText(canvas, layout, textColor,
                        (long) Float.floatToRawIntBits(centerX - (int) (textSize >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits(centerY - (int) (textSize & 0xffffffffL) / 2.0F) & 0xffffffffL, 248);
                index = nextIndex;
            }
        }
        // With no hint, the scrim and outlines are skipped entirely.
        if (noHint) {
            return;
        }
        // Dim every cell outside the hint, then outline the hinted area.
        for (int i = 0; i < cellCount; i++) {
            if (!hasMark(selection, i)) {
                long scrimColor = Tint.withAlpha(0.55F, colors.scrim);
                // Column and row come back from the row-major index by modulo and division by
                // width.
                float x = i % width * cell + left;
                float y = i / width * cell + top;
                Canvas2.drawRect(canvas, scrimColor, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cell) << 32 | Float.floatToRawIntBits(cell) & 0xffffffffL, null, 120);
            }
        }
        // There are three outline passes. A thin outline goes around the related cells together
        // with the focus. Then a wide scrim-colored stroke goes around the focus, and finally a
        // narrower hint-colored stroke on top of it, so the hint color sits on a darker edge. The
        // last two scale with the pulsing hintAlpha.
        drawOutline(cellCount, state, geometry, cell, canvas, CollectionOps.union(selection.related, (Iterable) selection.focus), cell * 0.07F, Tint.withAlpha(0.5F, hintColor));
        drawOutline(cellCount, state, geometry, cell, canvas, selection.focus, cell * 0.2F, Tint.withAlpha(0.9F * hintAlpha, colors.scrim));
        drawOutline(cellCount, state, geometry, cell, canvas, selection.focus, cell * 0.11F, Tint.withAlpha(hintAlpha, hintColor));
    }

    /**
     * True when i is in either the focus or the related set. i may be a cell index or a row or
     * column line id.
     */
    public static final boolean hasMark(BoardHighlight selection, int i) {
        return selection.focus.contains(i) || selection.related.contains(i);
    }

    // Draws only the edges of each cell that do not border another cell of the set.
    public static final void drawOutline(int cellCount, NonogramState state, BoardGeometry geometry, float cell, Canvas2 canvas, Set cells, float strokeWidth, long color) {
        // Every edge is pulled inward by half the stroke width, so the whole stroke lies inside
        // the cell.
        float half = strokeWidth / 2.0F;
        for (Number number : (Set<Number>) cells) {
            int index = number.intValue();
            // Ids at or above cellCount are row or column lines, not cells, so they get no outline
            // here.
            if (index < cellCount) {
                int width = state.width;
                int row = index / width;
                int col = index % width;
                float x0 = col * cell + geometry.left;
                float y0 = row * cell + geometry.top;
                float x1 = x0 + cell;
                float y1 = y0 + cell;
                // An edge is drawn when it is on the board border or the neighbour across it is
                // not in the set. A block of adjacent cells therefore gets one outline around its
                // perimeter, not one per cell.
                if (row == 0 || !cells.contains(index - width)) {
                    float y = y0 + half;
                    Canvas2.drawLine(canvas, color, (long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 0,
                            496);
                }
                if (row == state.height - 1 || !cells.contains(index + width)) {
                    float y = y1 - half;
                    Canvas2.drawLine(canvas, color, (long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 0,
                            496);
                }
                // The col == 0 and col == width - 1 tests matter because index - 1 and index + 1
                // wrap into the neighbouring row. Without them, an edge cell could treat a cell at
                // the far end of the adjacent row as its neighbour and skip its border edge.
                if (col == 0 || !cells.contains(index - 1)) {
                    float x = x0 + half;
                    Canvas2.drawLine(canvas, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y0) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL, strokeWidth, 0,
                            496);
                }
                if (col == width - 1 || !cells.contains(index + 1)) {
                    float x = x1 - half;
                    Canvas2.drawLine(canvas, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y0) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL, strokeWidth, 0,
                            496);
                }
            }
        }
    }

    /**
     * Returns (rows, columns) boolean arrays that say whether the runs of '#' marks in each line
     * exactly equal that line's clue list. Crosses and plain cells both count as empty. The
     * comparison is List.equals against boxed Integers, so the clue lists must hold Integer values
     * to match.
     */
    public static PairKey checkClues(NonogramState state, List rowClues, List columnClues) {
        int height = state.height;
        String cells = state.cells;
        int width = state.width;
        boolean[] rowsMatched = new boolean[height];
        for (int row = 0; row < height; row++) {
            boolean[] filled = new boolean[width];
            for (int col = 0; col < width; col++) {
                filled[col] = cells.charAt(row * width + col) == '#';
            }
            ArrayList runs = new ArrayList<>();
            // A run is recorded at the first empty cell after it. The row "##x#" gives [2, 1].
            int run = 0;
            for (int col = 0; col < width; col++) {
                if (filled[col]) {
                    run++;
                } else if (run > 0) {
                    runs.add(Integer.valueOf(run));
                    run = 0;
                }
            }
            // A run that reaches the end of the line has no empty cell after it, so it is recorded
            // here.
            if (run > 0) {
                runs.add(Integer.valueOf(run));
            }
            // A line with no filled cells produces an empty list, which matches an empty clue
            // list.
            rowsMatched[row] = runs.equals(rowClues.get(row));
        }
        boolean[] columnsMatched = new boolean[width];
        for (int col = 0; col < width; col++) {
            int columnHeight = state.height;
            boolean[] filled = new boolean[columnHeight];
            for (int row = 0; row < columnHeight; row++) {
                filled[row] = cells.charAt(row * width + col) == '#';
            }
            ArrayList runs = new ArrayList<>();
            int run = 0;
            for (int row = 0; row < columnHeight; row++) {
                if (filled[row]) {
                    run++;
                } else if (run > 0) {
                    runs.add(Integer.valueOf(run));
                    run = 0;
                }
            }
            if (run > 0) {
                runs.add(Integer.valueOf(run));
            }
            // Same run counting as for rows, walking down the column.
            columnsMatched[col] = runs.equals(columnClues.get(col));
        }
        return new PairKey(rowsMatched, columnsMatched);
    }

    /**
     * Builds a new state whose cell string has each entry of changes applied. Keys are cell
     * indices and values are mark characters; the passed state's string is left as it was. A key
     * outside the string throws ArrayIndexOutOfBoundsException.
     */
    public static NonogramState withCells(NonogramState state, Map changes) {
        char[] cells = state.cells.toCharArray();
        for (Map.Entry entry : (Set<Map.Entry>) changes.entrySet()) {
            cells[((Number) entry.getKey()).intValue()] = (Character) entry.getValue();
        }
        return NonogramState.copy(state, new String(cells), 0, 23);
    }

    /**
     * Measures every clue number into a TextLayout at fontSize converted to sp. The result is one
     * list of layouts per line, in the shape drawBoard reads for its clue margins.
     */
    public static ArrayList clueTexts(TextEngine engine, List clues, float fontSize, Dimens dimens) {
        long fontSizeSp = dimens.toSp(fontSize);
        Fonts weight = Fonts.CLUE_WEIGHT;
        TextStyleSpec style = new TextStyleSpec(0L, fontSizeSp, weight, 0L, 0L, 16777209);
        ArrayList lines = new ArrayList<>(SizeUtils.sizeOr(clues, 10));
        for (List line : (List<List>) clues) {
            // A line with no runs is shown as a single 0, so every line has at least one number to
            // draw and measure.
            if (line.isEmpty()) {
                line = ListUtils.listOfOne(0);
            }
            ArrayList texts = new ArrayList<>(SizeUtils.sizeOr(line, 10));
            Iterator iterator = line.iterator();
            while (iterator.hasNext()) {
                texts.add(TextEngine.measure(engine, String.valueOf(((Number) iterator.next()).intValue()), style, 1020));
            }
            lines.add(texts);
        }
        return lines;
    }

    /**
     * Picks a palette from the solution's hash code, so the same solution always gets the same two
     * colors. The hash is masked to non-negative before the modulo because Java's % keeps the sign
     * of a negative left operand, which would give a negative index. The two stored numbers are
     * turned into Tints, which drawBoard reads as palette.first and palette.second.
     */
    public static PairKey paletteFor(NonogramState state) {
        List palettes = Palettes.ALL;
        PairKey pair = (PairKey) palettes.get((state.solution.hashCode() & 0x7fffffff) % palettes.size());
        long start = Colors.fromArgb(((Number) pair.first).longValue());
        Tint startTint = new Tint(start);
        long end = Colors.fromArgb(((Number) pair.second).longValue());
        Tint endTint = new Tint(end);
        return new PairKey(startTint, endTint);
    }

    // Cells from the drag start to its end, along whichever of row or column the drag moved further.
    public static ArrayList cellsBetween(DragSpan span, int width) {
        // When the column and row distances are equal, the row branch wins. With width 5, start 7
        // is row 1, column 2 and end 19 is row 3, column 4; both distances are 2, so the cells
        // come from row 1. The end cell lies on the chosen line only when it shares the start's
        // row or column.
        int start = span.start;
        int startRow = start / width;
        int startCol = start % width;
        int end = span.end;
        int endRow = end / width;
        int endCol = end % width;
        if (Math.abs(endCol - startCol) >= Math.abs(endRow - startRow)) {
            // Cells are listed from the lower position to the higher one, whatever the direction
            // of the drag.
            NumberRange range = new NumberSpan(Math.min(startCol, endCol), Math.max(startCol, endCol), 1);
            ArrayList cells = new ArrayList<>(SizeUtils.sizeOr(range, 10));
            NumberIterator iterator = (NumberIterator) range.iterator();
            while (iterator.hasMore) {
                cells.add(Integer.valueOf(startRow * width + iterator.nextInt()));
            }
            return cells;
        }
        NumberRange range = new NumberSpan(Math.min(startRow, endRow), Math.max(startRow, endRow), 1);
        ArrayList cells = new ArrayList<>(SizeUtils.sizeOr(range, 10));
        NumberIterator iterator = (NumberIterator) range.iterator();
        while (iterator.hasMore) {
            cells.add(Integer.valueOf(iterator.nextInt() * width + startCol));
        }
        return cells;
    }

    @Override
    public final List getCards() {
        return HELP_LINES;
    }

    /**
     * Generates a square board for the difficulty, trying up to 400 seeds counting up from seed.
     * Each attempt fills cells at random with the difficulty's density and rejects fills outside
     * 45% to 80% and any empty or full row or column. It then runs line-by-line deduction from a
     * blank grid and stops at the first board where every cell becomes known. The same seed and
     * difficulty always give the same board. If every attempt fails, it returns a board built from
     * FallbackPattern.
     */
    @Override
    public final PuzzleState create(long seed, Difficulty difficulty) {
        // Ordinals 0, 1 and 2 map to 5, 10 and 15 cells per side with densities 0.6, 0.62 and
        // 0.64. Any other ordinal reaches Assertions.noWhenBranch.
        int ordinal = difficulty.ordinal();
        GeneratorParams params;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Assertions.noWhenBranch();
                    return null;
                }
                params = new GeneratorParams(15, 0.64);
            } else {
                params = new GeneratorParams(10, 0.62);
            }
        } else {
            params = new GeneratorParams(5, 0.6);
        }
        NonogramState state = null;
        for (int attempt = 0; attempt < 400; attempt++) {
            // Seeding with seed + attempt makes each retry reproducible from the caller's seed.
            ShuffledRandom random = new ShuffledRandom(seed + attempt);
            // The density becomes a per-mille threshold: 0.6 gives 600, so a cell is filled when
            // nextInt(1000) returns 0 to 599.
            int threshold = (int) (params.density * 1000.0);
            byte size = params.size;
            int cellCount = size * size;
            boolean[] filled = new boolean[cellCount];
            for (int i = 0; i < cellCount; i++) {
                filled[i] = random.nextInt(1000) < threshold;
            }
            int filledCount = 0;
            for (int i = 0; i < cellCount; i++) {
                if (filled[i]) {
                    filledCount++;
                }
            }
            double filledAmount = filledCount;
            double total = cellCount;
            String solution = null;
            // Keep the fill ratio moderate and reject boards with an empty or full row or column.
            if (!(filledAmount < 0.45 * total) && !(filledAmount > total * 0.8)) {
                boolean balanced = true;
                // line is used as both a row index and a column index, so each pass checks row
                // line and column line together. The check stops at the first empty or full one.
                for (int line = 0; line < size; line++) {
                    NumberRange rowRange = RangeUtils.until(0, size);
                    int rowFilled;
                    if (!(rowRange instanceof Collection) || !((Collection) rowRange).isEmpty()) {
                        NumberIterator iterator = (NumberIterator) rowRange.iterator();
                        rowFilled = 0;
                        while (iterator.hasMore) {
                            // The count is only tested for turning negative after each increment,
                            // which would mean int overflow.
                            if (filled[line * size + iterator.nextInt()] && ++rowFilled < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        rowFilled = 0;
                    }
                    NumberRange columnRange = RangeUtils.until(0, size);
                    int columnFilled;
                    if (!(columnRange instanceof Collection) || !((Collection) columnRange).isEmpty()) {
                        NumberIterator iterator = (NumberIterator) columnRange.iterator();
                        columnFilled = 0;
                        while (iterator.hasMore) {
                            if (filled[iterator.nextInt() * size + line] && ++columnFilled < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        columnFilled = 0;
                    }
                    if (rowFilled == 0 || rowFilled == size || columnFilled == 0 || columnFilled == size) {
                        balanced = false;
                        break;
                    }
                }
                if (balanced) {
                    // The solution string has one '1' or '0' per cell in row-major order. The
                    // empty-string appends add nothing, so its length equals cellCount.
                    StringBuilder builder = new StringBuilder();
                    builder.append((CharSequence) "");
                    int count = 0;
                    for (int i = 0; i < cellCount; i++) {
                        boolean isFilled = filled[i];
                        if (++count > 1) {
                            builder.append((CharSequence) "");
                        }
                        builder.append((CharSequence) (isFilled ? "1" : "0"));
                    }
                    builder.append((CharSequence) "");
                    solution = builder.toString();
                }
            }
            if (solution != null) {
                // Clues come from runs of the parsed solution grid, so they are exactly what a
                // player must reproduce.
                boolean[][] grid = MiscUtils.parseGrid(size, size, solution);
                ArrayList rowClues = new ArrayList<>(size);
                for (int row = 0; row < size; row++) {
                    rowClues.add(MiscUtils.runsOf(grid[row]));
                }
                ArrayList columnClues = new ArrayList<>(size);
                for (int col = 0; col < size; col++) {
                    boolean[] column = new boolean[size];
                    for (int row = 0; row < size; row++) {
                        column[row] = grid[row][col];
                    }
                    columnClues.add(MiscUtils.runsOf(column));
                }
                // Accept the board only if line-by-line deduction settles every cell.
                int[] known = new int[cellCount];
                boolean changed = true;
                while (changed) {
                    // Line ids below size are rows; ids from size upward are columns, at line -
                    // size.
                    int lineCount = size + size;
                    changed = false;
                    for (int line = 0; line < lineCount; line++) {
                        List clues = (List) (line < size ? rowClues.get(line) : columnClues.get(line - size));
                        ArrayList lineCells;
                        if (line < size) {
                            lineCells = new ArrayList<>(size);
                            for (int i = 0; i < size; i++) {
                                lineCells.add(Integer.valueOf(line * size + i));
                            }
                        } else {
                            int col = line - size;
                            lineCells = new ArrayList<>(size);
                            for (int i = 0; i < size; i++) {
                                lineCells.add(Integer.valueOf(i * size + col));
                            }
                        }
                        int lineLength = lineCells.size();
                        int[] current = new int[lineLength];
                        for (int i = 0; i < lineLength; i++) {
                            current[i] = known[((Number) lineCells.get(i)).intValue()];
                        }
                        int[] solved = MiscUtils.solveLine(clues, current);
                        // A null from solveLine rejects the whole board. known is set to null,
                        // which ends both loops and skips the acceptance check.
                        if (solved == null) {
                            known = null;
                            break;
                        }
                        int solvedLength = lineCells.size();
                        for (int i = 0; i < solvedLength; i++) {
                            if (solved[i] != 0) {
                                known[((Number) lineCells.get(i)).intValue()] = solved[i];
                                changed = true;
                            }
                        }
                    }
                    if (known == null) {
                        break;
                    }
                }
                // The board is accepted only when no cell is still 0, meaning the clues settle it
                // with line deductions alone.
                if (known != null) {
                    boolean complete = true;
                    int length = known.length;
                    for (int i = 0; i < length; i++) {
                        if (known[i] == 0) {
                            complete = false;
                            break;
                        }
                    }
                    if (complete) {
                        state = new NonogramState(size, size, solution, (String) null, 24, 0);
                        break;
                    }
                }
            }
        }
        if (state != null) {
            return state;
        }
        // Reached only when all 400 attempts failed. The same difficulty mapping supplies the
        // size. The cell string joins what FallbackPattern produces for each index from 0 up to
        // size * size.
        int fallbackOrdinal = difficulty.ordinal();
        GeneratorParams fallbackParams;
        if (fallbackOrdinal != 0) {
            if (fallbackOrdinal != 1) {
                if (fallbackOrdinal != 2) {
                    Assertions.noWhenBranch();
                    return null;
                }
                fallbackParams = new GeneratorParams(15, 0.64);
            } else {
                fallbackParams = new GeneratorParams(10, 0.62);
            }
        } else {
            fallbackParams = new GeneratorParams(5, 0.6);
        }
        byte size = fallbackParams.size;
        String pattern = IterableUtils.joinToString(RangeUtils.until(0, size * size), "", null, null, new FallbackPattern(size), 30);
        return new NonogramState(size, size, pattern, (String) null, 24, 0);
    }

    /**
     * Finds one hint step for the board, or returns null when the board is solved or nothing is
     * found. Wrong marks come first: the first cell, in index order, that is filled where the
     * solution has no '1', or crossed where it has one, becomes a "mistake" step. Otherwise each
     * row and then each column is passed to solveLine with its current marks. Each line yields at
     * most one candidate, and the candidate whose kind comes earliest in KIND_ORDER wins.
     */
    @Override
    public final HintResult getLayout(PuzzleState puzzle) {
        NonogramState state = (NonogramState) puzzle;
        int width = state.width;
        int height = state.height;
        String cells = state.cells;
        PackageFilter step;
        if (!state.isSolved()) {
            String solution = state.solution;
            int length = cells.length();
            step = null;
            for (int i = 0; i < length; i++) {
                char mark = cells.charAt(i);
                // Skips cells that are not wrong: plain cells, fills over '1' and crosses over
                // anything other than '1'. What remains is a wrong fill or a wrong cross.
                if ((mark != '#' || solution.charAt(i) == '1') && (mark != 'x' || solution.charAt(i) != '1')) {
                    continue;
                }
                int row = i / width;
                int col = i % width;
                // Positions are shown 1-based: index 7 on a width-5 board reads "row 2, column 3".
                String where = StringFormat.rowColumn("row ", row + 1, ", column ", col + 1);
                Integer[] lines = new Integer[2];
                List focus = ListUtils.listOfOne(i);
                Set related = RectUtils.setOf(i);
                int cellCount = width * height;
                // The line ids follow drawBoard's scheme, so the mistake's row and column clue
                // bands light up along with the cell.
                lines[0] = row + cellCount;
                lines[1] = cellCount + height + col;
                Set lineSet = SetUtils.setOfAll(lines);
                String detail = mark == '#'
                        ? StringFormat.concat3("No picture that fits the clues has ", where, " filled. Take the fill back.")
                        : where.concat(" can't be empty: every picture that fits the clues fills it. Take the cross back.");
                step = new PackageFilter("mistake", null, null, focus, related, lineSet, "One of your marks doesn't fit the clues.", detail, 6);
                break;
            }
            if (step == null) {
                ArrayList rowClues = MiscUtils.rowClues(state);
                ArrayList columnClues = MiscUtils.columnClues(state);
                int lineCount = height + width;
                // A lower rank is better. Because the test is a strict <, the earliest line wins
                // among equal ranks, with rows before columns.
                int bestRank = Integer.MAX_VALUE;
                step = null;
                for (int line = 0; line < lineCount; line++) {
                    List clues = (List) (line < height ? rowClues.get(line) : columnClues.get(line - height));
                    ArrayList lineCells;
                    if (line < height) {
                        lineCells = new ArrayList<>(width);
                        for (int i = 0; i < width; i++) {
                            lineCells.add(Integer.valueOf(line * width + i));
                        }
                    } else {
                        int col = line - height;
                        lineCells = new ArrayList<>(height);
                        for (int i = 0; i < height; i++) {
                            lineCells.add(Integer.valueOf(i * width + col));
                        }
                    }
                    int size = lineCells.size();
                    int[] marks = new int[size];
                    for (int i = 0; i < size; i++) {
                        char mark = cells.charAt(((Number) lineCells.get(i)).intValue());
                        // Marks become the codes solveLine works with: '#' is 1, 'x' is 2 and
                        // anything else 0.
                        marks[i] = mark != '#' ? mark != 'x' ? 0 : 2 : 1;
                    }
                    int[] deduced = MiscUtils.solveLine(clues, marks);
                    PackageFilter candidate;
                    found: {
                        if (deduced != null) {
                            int deducedLength = deduced.length;
                            // Every path inside this loop ends with break found, so only the first
                            // nonzero entry matters. It shows the line has a deduction, and the
                            // hint kind is then chosen from the whole line in a fixed order:
                            // full-line, line-finished, overlap, then line-logic. If there is no
                            // nonzero entry, candidate becomes null.
                            for (int k = 0; k < deducedLength; k++) {
                                if (deduced[k] == 0) {
                                    continue;
                                }
                                boolean isRow = line < height;
                                int lineIndex = isRow ? width * height + line : width * height + height + (line - height);
                                String name;
                                if (isRow) {
                                    name = StringFormat.withNumber("row ", line + 1);
                                } else {
                                    name = StringFormat.withNumber("column ", line - height + 1);
                                }
                                String title;
                                if (name.length() > 0) {
                                    title = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                                } else {
                                    title = name;
                                }
                                String clueText = IterableUtils.joinToString(clues, " ", null, null, null, 62);
                                String clueLabel = (clues.size() == 1 ? "clue " : "clues ").concat(clueText);
                                // Board indices that solveLine marked filled (1) and empty (2) for
                                // this line.
                                ArrayList fills = NonogramHints.cellsWith(deduced, lineCells, 1);
                                ArrayList crosses = NonogramHints.cellsWith(deduced, lineCells, 2);
                                Set lineSet = IterableUtils.toSet(lineCells);
                                if (!clues.isEmpty()) {
                                    // Runs plus the single gaps between them.
                                    int needed;
                                    if (clues.isEmpty()) {
                                        needed = 0;
                                    } else {
                                        int sum = IterableUtils.sum(clues);
                                        // Clues [3, 1] need 3 + 1 + 1 = 5 squares, so in a line of
                                        // 5 there is no slack and the whole line is settled.
                                        // needed can only equal size when the clues fill the line
                                        // exactly.
                                        needed = clues.size() + sum - 1;
                                    }
                                    if (needed == size) {
                                        String detail;
                                        if (clues.size() == 1) {
                                            detail = new StringBuilder(title).append("'s clue ").append(clueText)
                                                    .append(" is as wide as the line, so every square of it is filled.")
                                                    .toString();
                                        } else {
                                            String sumText = IterableUtils.joinToString(clues, " + ", null, null, null, 62);
                                            int gapCount = clues.size() - 1;
                                            String gapWord = clues.size() == 2 ? "gap" : "gaps";
                                            detail = new StringBuilder(title).append(" has ").append(size)
                                                    .append(" squares and its ").append(clueLabel).append(" take ").append(sumText)
                                                    .append(" + ").append(gapCount).append(" ").append(gapWord).append(" = ")
                                                    .append(size)
                                                    .append(" exactly. With no room to slide, every square is settled.")
                                                    .toString();
                                        }
                                        candidate = NonogramHints.lineHint(lineSet, lineIndex, "full-line", fills, crosses,
                                                StringFormat.concat3("Look at ", name, ": its clues leave no spare room."), detail);
                                        break found;
                                    }
                                }
                                boolean[] filledNow = new boolean[size];
                                for (int i = 0; i < size; i++) {
                                    filledNow[i] = marks[i] == 1;
                                }
                                // Line-finished applies when the filled marks already form exactly
                                // the clue runs and solveLine still deduces empties. The hint then
                                // adds only crosses, through NoItems for the fills.
                                boolean matches = MiscUtils.runsOf(filledNow).equals(clues);
                                NoItems none = NoItems.INSTANCE;
                                if (matches && !crosses.isEmpty()) {
                                    candidate = NonogramHints.lineHint(lineSet, lineIndex, "line-finished", none, crosses, title.concat(" looks complete."),
                                            clues.isEmpty()
                                            ? title.concat(" has no clue, so none of its squares can be filled. Cross them out.")
                                            : new StringBuilder(title).append(" already has all of its ").append(clueLabel)
                                            .append(" filled in, so none of its other squares can be filled. Cross them out.")
                                            .toString());
                                    break found;
                                }
                                // Cells filled by the clues even with nothing marked yet.
                                int[] blank = MiscUtils.solveLine(clues, new int[size]);
                                NumberRange range = RangeUtils.until(0, size);
                                ArrayList overlap = new ArrayList<>();
                                NumberIterator iterator = (NumberIterator) range.iterator();
                                while (iterator.hasMore) {
                                    Object boxed = iterator.next();
                                    int position = ((Number) boxed).intValue();
                                    if (blank[position] == 1 && marks[position] == 0) {
                                        overlap.add(boxed);
                                    }
                                }
                                if (!overlap.isEmpty()) {
                                    PairKey ends;
                                    if (isRow) {
                                        ends = new PairKey("left", "right");
                                    } else {
                                        ends = new PairKey("top", "bottom");
                                    }
                                    String firstEnd = (String) ends.first;
                                    String secondEnd = (String) ends.second;
                                    int capacity = SizeUtils.sizeOr(overlap, 10);
                                    ArrayList overlapCells = new ArrayList<>(capacity);
                                    int overlapSize = overlap.size();
                                    int i = 0;
                                    while (i < overlapSize) {
                                        Object position = overlap.get(i);
                                        i++;
                                        // overlap holds positions within the line. lineCells maps
                                        // them to board indices for highlighting, while the
                                        // positions themselves feed the text.
                                        overlapCells.add(Integer.valueOf(((Number) lineCells.get(((Number) position).intValue()))
                                                .intValue()));
                                    }
                                    String slideTitle = StringFormat.concat3("Slide the clues along ", name, ".");
                                    String positions = NonogramHints.describeCells(overlap);
                                    String verb = overlap.size() == 1 ? "is" : "are";
                                    candidate = NonogramHints.lineHint(lineSet, lineIndex, "overlap", overlapCells, none, slideTitle,
                                            StringFormat.builderOf("In ", name, ", push the ", clueLabel, " as far ").append(firstEnd)
                                            .append(" as they go, then as far ").append(secondEnd).append(". ").append(positions)
                                            .append(" ").append(verb).append(" covered both times, so filled.").toString());
                                    break found;
                                }
                                String detail;
                                // The line-logic text names the filled positions, the empty
                                // positions or both, depending on which of fills and crosses are
                                // non-empty.
                                if (!fills.isEmpty() && !crosses.isEmpty()) {
                                    String filledList = NonogramHints.describeCells(NonogramHints.positionsWith(deduced, size, 1));
                                    String emptyList = NonogramHints.describeCells(NonogramHints.positionsWith(deduced, size, 2));
                                    detail = StringFormat.builderOf("With the marks already in ", name, ", every way to fit its ", clueLabel, " fills ")
                                            .append(filledList).append(" and leaves ").append(emptyList).append(" empty.").toString();
                                } else if (!fills.isEmpty()) {
                                    String filledList = NonogramHints.describeCells(NonogramHints.positionsWith(deduced, size, 1));
                                    detail = StringFormat.finish(StringFormat.builderOf("With the marks already in ", name, ", every way to fit its ", clueLabel,
                                            " fills "), filledList, ".");
                                } else {
                                    String emptyList = NonogramHints.describeCells(NonogramHints.positionsWith(deduced, size, 2));
                                    detail = StringFormat.finish(StringFormat.builderOf("With the marks already in ", name, ", every way to fit its ", clueLabel,
                                            " leaves "), emptyList, " empty.");
                                }
                                candidate = NonogramHints.lineHint(lineSet, lineIndex, "line-logic", fills, crosses,
                                        title.concat(" has a square that can only go one way."), detail);
                                break found;
                            }
                        }
                        candidate = null;
                    }
                    if (candidate != null) {
                        // The kind's position in KIND_ORDER is its rank; a candidate replaces the
                        // current best only with a strictly lower rank.
                        int rank = NonogramHints.KIND_ORDER.indexOf(candidate.name);
                        if (rank < bestRank) {
                            step = candidate;
                            bestRank = rank;
                        }
                    }
                }
            }
        } else {
            step = null;
        }
        if (step == null) {
            return null;
        }
        String kind = step.name;
        String title = step.versionName;
        String detail = step.description;
        Set focus = step.permissions;
        Set lines = step.optionalPermissions;
        // stepCells is the union of the step's includes, excludes and extras, as a set.
        Set stepCells = IterableUtils.toSet(IterableUtils.plus(IterableUtils.plus(step.includes, step.excludes), step.extras));
        boolean isMistake = kind.equals("mistake");
        // Both actions receive the chosen step; boardAction also gets the current cell string.
        Mapper2 stepAction = new Mapper2(step, (byte) 22);
        SwitchPredicate boardAction = new SwitchPredicate(step, cells, (byte) 19);
        return new HintResult(kind, title, detail, focus, lines, stepCells, isMistake, stepAction, boardAction);
    }

    @Override
    public final long getTimeLimit() {
        return 4282285233L;
    }

    @Override
    public final String getTagline() {
        return "Numbers reveal the picture";
    }

    @Override
    public final String getId() {
        return "nonogram";
    }

    @Override
    public final List getDefaults() {
        return CONTROLS_TEXT;
    }

    @Override
    public final List getLabels() {
        // Reading the value builds the sample list on the first call and returns the same list
        // after that.
        return (List) samplePuzzles.getValue();
    }

    /**
     * Composable preview of the stage. It builds clue lists for SAMPLE_PUZZLE and passes them,
     * with the deepest clue stack on each side, to SamplePreview inside a centered box. It follows
     * the Compose restart-group protocol: dirty bits record whether modifier changed, the body is
     * skipped when nothing needs running, and the restart scope re-invokes draw with the same
     * arguments.
     */
    @Override
    public final void draw(UiModifier modifier, ComposeContext composer, int changed) {
        composer.startRestartGroup(-875671191);
        int dirty;
        // When the caller left the modifier bits at zero, compare it with the stored value: 4
        // means changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ColorLocals.CURRENT);
            TextEngine engine = RangeUtils.rememberTextEngine(composer);
            Dimens dimens = (Dimens) composer.consume(DensityLocals.CURRENT);
            // Clues are remembered with no key, so they are computed once per slot; SAMPLE_PUZZLE
            // is a constant.
            Object rememberedRows = composer.rememberedValue();
            NonogramState sample = NonogramPuzzle.SAMPLE_PUZZLE;
            EmptyMarker empty = ComposeSlots.EMPTY;
            if (rememberedRows == empty) {
                rememberedRows = MiscUtils.rowClues(sample);
                composer.updateRememberedValue(rememberedRows);
            }
            List rowClues = (List) rememberedRows;
            Object rememberedColumns = composer.rememberedValue();
            if (rememberedColumns == empty) {
                rememberedColumns = MiscUtils.columnClues(sample);
                composer.updateRememberedValue(rememberedColumns);
            }
            List columnClues = (List) rememberedColumns;
            Iterator iterator = rowClues.iterator();
            if (!iterator.hasNext()) {
                Assertions.noSuchElement();
                return;
            }
            // rowDepth is the largest clue count of any row, at least 1 because an empty clue list
            // is still shown as a 0; it sizes the clue margin. An empty list of rows goes to
            // Assertions.noSuchElement.
            int rowDepth = Math.max(((List) iterator.next()).size(), 1);
            while (iterator.hasNext()) {
                int depth = Math.max(((List) iterator.next()).size(), 1);
                if (rowDepth < depth) {
                    rowDepth = depth;
                }
            }
            Iterator columnIterator = columnClues.iterator();
            if (!columnIterator.hasNext()) {
                Assertions.noSuchElement();
                return;
            }
            // The same maximum, at least 1, over the column clue lists, sizing the margin above
            // the board.
            int columnDepth = Math.max(((List) columnIterator.next()).size(), 1);
            while (columnIterator.hasNext()) {
                int depth = Math.max(((List) columnIterator.next()).size(), 1);
                if (columnDepth < depth) {
                    columnDepth = depth;
                }
            }
            BoxLayouts.box(modifier, Alignments.CENTER, ListUtils.composableLambda(163441875, new SamplePreview(rowDepth, columnDepth, dimens, colors, engine, rowClues, columnClues), composer), composer,
                    dirty & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamsFunction((byte) 14, changed, this, modifier);
        }
    }

    @Override
    public final String getTitle() {
        return "Nonogram";
    }

    /**
     * Composable for playing a board. It remembers the Fill/Cross mode, the drag and cursor state
     * and both clue lists, keyed to the solution string, so they reset for a different puzzle but
     * survive recomposition as marks change. It lays out a column with the board, which takes the
     * leftover height, and the mode bar below, and sends key presses through BoardKeyHandler to
     * onChange.
     */
    @Override
    public final void select(PuzzleState puzzle, ChangeListener onChange, boolean enabled, ComposeContext composer, int changed) {
        composer.startRestartGroup(880656112);
        // Each parameter gets a changed/unchanged bit: 4 or 2 for puzzle, 32 or 16 for onChange,
        // 256 or 128 for enabled.
        int dirty = changed | (composer.changed(puzzle) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128);
        // 0x93 keeps bit 0 and the three unchanged bits. The value 146 means all three parameters
        // are unchanged with bit 0 clear, the only case where the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] keys = new Object[1];
            NonogramState state = (NonogramState) puzzle;
            String solution = state.solution;
            keys[0] = solution;
            AppColors colors = (AppColors) composer.consume(ColorLocals.CURRENT);
            TextEngine engine = RangeUtils.rememberTextEngine(composer);
            Dimens dimens = (Dimens) composer.consume(DensityLocals.CURRENT);
            Object modeInit = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.EMPTY;
            if (modeInit == empty) {
                modeInit = new SharedLambda((byte) 10);
                composer.updateRememberedValue(modeInit);
            }
            // The mode is created through the remembered SharedLambda and kept by rememberSaved
            // with keys = {solution}.
            MutableValue mode = (MutableValue) TextDrawer.rememberSaved(keys, (ContentSource) modeInit, composer, 48);
            // Each slot below is rebuilt when the solution changed or the slot is still empty, so
            // the drag, cursor and clues always belong to the current puzzle.
            boolean dragKeyChanged = composer.changed(solution);
            Object dragValue = composer.rememberedValue();
            if (dragKeyChanged || dragValue == empty) {
                dragValue = TextDrawer.mutableState(null);
                composer.updateRememberedValue(dragValue);
            }
            MutableValue dragState = (MutableValue) dragValue;
            boolean cursorKeyChanged = composer.changed(solution);
            Object cursorValue = composer.rememberedValue();
            if (cursorKeyChanged || cursorValue == empty) {
                cursorValue = TextDrawer.mutableState(null);
                composer.updateRememberedValue(cursorValue);
            }
            MutableValue cursorState = (MutableValue) cursorValue;
            boolean rowsKeyChanged = composer.changed(solution);
            Object rememberedRows = composer.rememberedValue();
            if (rowsKeyChanged || rememberedRows == empty) {
                rememberedRows = MiscUtils.rowClues(state);
                composer.updateRememberedValue(rememberedRows);
            }
            List rowClues = (List) rememberedRows;
            boolean columnsKeyChanged = composer.changed(solution);
            Object rememberedColumns = composer.rememberedValue();
            if (columnsKeyChanged || rememberedColumns == empty) {
                rememberedColumns = MiscUtils.columnClues(state);
                composer.updateRememberedValue(rememberedColumns);
            }
            List columnClues = (List) rememberedColumns;
            Iterator iterator = rowClues.iterator();
            if (!iterator.hasNext()) {
                Assertions.noSuchElement();
                return;
            }
            int rowDepth = Math.max(((List) iterator.next()).size(), 1);
            while (iterator.hasNext()) {
                int depth = Math.max(((List) iterator.next()).size(), 1);
                if (rowDepth < depth) {
                    rowDepth = depth;
                }
            }
            Iterator columnIterator = columnClues.iterator();
            if (!columnIterator.hasNext()) {
                Assertions.noSuchElement();
                return;
            }
            int columnDepth = Math.max(((List) columnIterator.next()).size(), 1);
            while (columnIterator.hasNext()) {
                int depth = Math.max(((List) columnIterator.next()).size(), 1);
                if (columnDepth < depth) {
                    columnDepth = depth;
                }
            }
            BoardHighlight selection = (BoardHighlight) composer.consume(SelectionLocals.CURRENT);
            // A mistake hint uses the error color; any other hint uses the highlight color.
            long hintColor = selection.isMistake ? colors.error : colors.highlight;
            AlphaSource pulse;
            // With nothing focused, the alpha stays at 1. Otherwise it animates between 0.45 and 1
            // in 700 ms tweens that reverse each time, without end. Each branch has its own
            // replace group key, so switching between them keeps the slot table consistent.
            if (selection.focus.isEmpty()) {
                composer.startReplaceGroup(1967416982);
                Object constant = composer.rememberedValue();
                if (constant == empty) {
                    constant = new ConstantAlpha(1.0F);
                    composer.updateRememberedValue(constant);
                }
                pulse = (ConstantAlpha) constant;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1967489522);
                pulse = ComposeOps.animateFloat(ComposeOps.rememberTransition("hint", composer, 0), 0.45F, 1.0F, ObjectsUtil.infiniteRepeatable(ObjectsUtil.tween(700, null, 6), RepeatStyle.Reverse, 4), "hint-pulse",
                        composer, 29112, 0);
                composer.end(false);
            }
            UiModifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c, 14.0F, 0.0F, 2);
            // The key handler is rebuilt when onChange or puzzle is marked changed, or when the
            // cursor state object changes. Otherwise the remembered handler would keep acting on
            // the old state or callback.
            boolean handlerStale = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | composer.changed(cursorState));
            Object handler = composer.rememberedValue();
            if (handlerStale || handler == empty) {
                handler = new BoardKeyHandler(state, onChange, cursorState, (byte) 2);
                composer.updateRememberedValue(handler);
            }
            ComposableFunction3 keyHandler = (ComposableFunction3) handler;
            // Shifts enabled's change bits from the 0x380 slot down to 0x70, where handleKeys
            // expects its second parameter.
            int enabledBits = dirty >> 3 & 0x70;
            UiModifier columnModifier = PuzzleKeys.handleKeys(padded, enabled, false, keyHandler, composer, enabledBits | 0x186, 0);
            ColumnPolicy policy = ComposeCache.columnPolicy(ObjectsUtil.ARRANGE_TOP, Alignments.CENTER_HORIZONTALLY, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Emits the column node, creating it while inserting and reusing it otherwise, then
            // sets its policy, locals, hash and modifier. composer.end(true) further down closes
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.setNode(composer, NodeOps.SET_POLICY, policy);
            ComposeOps.setNode(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setHash = NodeOps.SET_HASH;
            if (composer.inserting || !ObjectsUtil.hashEquals(composer.rememberedValue(), hash)) {
                StringFormat.applyCompositeHash(hash, composer, hash, setHash);
            }
            ComposeOps.setNode(composer, NodeOps.SET_MODIFIER, materialized);
            // The weight of 1 makes the board box take the column height the mode bar leaves over.
            BoxLayouts.box(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F,
                    true), 1.0F), 0.0F, 8.0F, 1), Alignments.CENTER,
                    ListUtils.composableLambda(-1703880004, new NonogramBoardContent(state, rowDepth, columnDepth, dimens, rowClues, columnClues, engine, dragState, colors, selection, hintColor, pulse, enabled, cursorState, onChange, mode),
                    composer), composer, 3120, 4);
            char currentMode = (Character) mode.getValue();
            boolean modeChanged = composer.changed(mode);
            Object setter = composer.rememberedValue();
            // The setter is rebuilt only when the mode state object itself changes, not when its
            // value does.
            if (modeChanged || setter == empty) {
                setter = new ModeSetter(mode, (byte) 2);
                composer.updateRememberedValue(setter);
            }
            ChangeListener onModeChange = (ChangeListener) setter;
            // enabledBits passes enabled's change bits on to modeBar's matching slot.
            INSTANCE.modeBar(currentMode, enabled, onModeChange, composer, enabledBits | 0xc00);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoardRestart(this, puzzle, onChange, enabled, changed, (byte) 8);
        }
    }

    /**
     * Composable row of two toggle buttons: Fill for '#' and Cross for 'x'. The button equal to
     * mode gets a tinted fill and a 2-wide border in a fixed accent color; the other gets the cell
     * color and a 1-wide outline. Tapping a button while enabled calls onModeChange with that
     * button's character through a remembered SelectModeAction.
     */
    public final void modeBar(char mode, boolean enabled, ChangeListener onModeChange, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1161287396);
        int dirty;
        // The parameter slots are 0x6 for mode, 0x30 for enabled and 0x180 for onModeChange. Each
        // is compared only when the caller left its bits at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedChar(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onModeChange) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(ColorLocals.CURRENT);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = Insets.withSafePadding(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(base, 1.0F),
                    0.0F, 0.0F, 0.0F, 6.0F, 7));
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(12.0F, true, new SpacingLambda((byte) 2)), Alignments.TOP, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, rowModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.setNode(composer, NodeOps.SET_POLICY, rowPolicy);
            ComposeOps.setNode(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setHash = NodeOps.SET_HASH;
            if (composer.inserting || !ObjectsUtil.hashEquals(composer.rememberedValue(), hash)) {
                StringFormat.applyCompositeHash(hash, composer, hash, setHash);
            }
            ComposeOps.setNode(composer, NodeOps.SET_MODIFIER, materialized);
            // The loop sits in a replace group so the two buttons' slots stay aligned across
            // recompositions.
            composer.startReplaceGroup(-2046354520);
            for (Character character : (List<Character>) ListUtils.listOf(new Character[]{'#', 'x'})) {
                char option = character;
                boolean selected = mode == option;
                UiModifier button = ModifierOps.border(androidx.compose.foundation.a.b(ModifierOps.clip(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(base,
                        124.0F), 46.0F), RoundedCorners.of(14.0F)), selected ? Tint.withAlpha(0.22F, Colors.fromArgb(4282285233L)) : colors.cellColor, ListUtils.RECTANGLE),
                        selected ? 2.0F : 1.0F, selected ? Colors.fromArgb(4282285233L) : colors.outline, RoundedCorners.of(14.0F));
                // The action is rebuilt when onModeChange is marked changed or this button's
                // character differs from last time.
                boolean actionStale = (dirty & 0x380) == 256 | composer.changedChar(option);
                Object action = composer.rememberedValue();
                EmptyMarker empty = ComposeSlots.EMPTY;
                if (actionStale || action == empty) {
                    action = new SelectModeAction(onModeChange, option);
                    composer.updateRememberedValue(action);
                }
                UiModifier clickable = androidx.compose.foundation.a.e(button, enabled, (ContentSource) action, 14);
                RowPolicy buttonPolicy = RowPolicies.rowPolicy(new Spacing(10.0F, true, new SpacingLambda((byte) 2)), Alignments.CENTER_VERTICALLY, composer, 54);
                int buttonHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap buttonLocals = composer.currentLocals();
                UiModifier buttonMaterialized = ModifierOps.materialize(composer, clickable);
                NodeFactory buttonFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(buttonFactory);
                } else {
                    composer.useNode();
                }
                ComposeOps.setNode(composer, NodeOps.SET_POLICY, buttonPolicy);
                ComposeOps.setNode(composer, NodeOps.SET_LOCALS, buttonLocals);
                NodeSetter buttonSetHash = NodeOps.SET_HASH;
                if (composer.inserting || !ObjectsUtil.hashEquals(composer.rememberedValue(), buttonHash)) {
                    StringFormat.applyCompositeHash(buttonHash, composer, buttonHash, buttonSetHash);
                }
                ComposeOps.setNode(composer, NodeOps.SET_MODIFIER, buttonMaterialized);
                UiModifier iconModifier = androidx.compose.foundation.layout.d.i(base, 20.0F);
                // The icon drawer depends on option and colors, so a change in either rebuilds it.
                boolean iconStale = composer.changedChar(option) | composer.changed(colors);
                Object icon = composer.rememberedValue();
                if (iconStale || icon == empty) {
                    icon = new ModeIcon(option, colors);
                    composer.updateRememberedValue(icon);
                }
                ListUtils.canvas(iconModifier, (ChangeListener) icon, composer, 6);
                // '#' is labelled Fill; the only other option, 'x', is labelled Cross.
                String label = option == '#' ? "Fill" : "Cross";
                TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocals.CURRENT)).label;
                TextComposables.text(label, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                // Closes this button's node; the end(false) below closes the replace group and
                // end(true) closes the row node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeBarRestart(this, mode, enabled, onModeChange, changed);
        }
    }
}
