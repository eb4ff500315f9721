/*
 * Implements a grid puzzle in which lamps go on open squares so that every square is lit and no
 * lamp sees another, with numbered walls fixing how many lamps touch them. generatePuzzle builds a
 * random board, derives clue digits from a random lamp layout, strips clues with TsumegoSolver,
 * and accepts the board only when the remaining clues force the one solution it was built from;
 * after 400 failed attempts it returns fixed boards instead. getHint and getHardestTechnique read
 * a Cell state through the same solver. drawPuzzle derives lamp conflicts and broken clues from
 * the rendered Cell and hands them, with animation and drag state, to a measuring step. The static
 * drawBoard and drawBoardSafe paint a board square by square from a Cell, per-square animation
 * values and the selection, using drawLamp and drawCross for marks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Used through the single INSTANCE. Each interface method here that takes a PuzzleState casts it
 * to Cell, so passing any other state type throws ClassCastException.
 */
public final class LampsPuzzle implements GameType {
    public static final LampsPuzzle INSTANCE = new LampsPuzzle();
    /**
     * The four rule texts in display order; getRules hands out this same list object on every
     * call, so all callers share it.
     */
    public static final List rules = CollectionHelpers.listOf(new String[]{
            "A lamp lights its own square and its whole row and column, up to a wall or the edge.",
            "Light every white square. No lamp may light another lamp.",
            "A number on a wall is how many lamps sit right beside it: above, below, left or right.",
            "Tap a square for a cross (a note that no lamp goes there), tap again to clear it. Drag to lay crosses across squares. Double-tap or long-press for a lamp; tap a lamp to remove it."});
    /**
     * A single line describing keyboard input, returned as it is by getControls.
     */
    public static final List controls = CollectionHelpers.singletonList(
            "Arrows move, L or Enter places a lamp, X or Space a cross, Backspace clears.");
    /**
     * Wraps the example factory built in the static block; getExamples reads it through getValue
     * and casts the result to List.
     */
    public static final LazyValue lazyExamples;
    /**
     * Assigned once in the static block; samplePuzzle refers to this same Cell object, not a copy
     * of it.
     */
    public static final Cell sample;
    /** The sample board under the previews' name. */
    public static final Cell samplePuzzle;

    static {
        LevelFactory factory = new LevelFactory((byte) 11);
        lazyExamples = new LazyValue(factory);
        // Arguments follow the order generatePuzzle uses for Cell: side length 4, the cell string,
        // the lamp bit string, then a marks string whose 'L' entries drawBoard paints as lamps.
        sample = new Cell(4, ".....2..........", "0100100000100001", ".L..L.....L....L", 16, 0);
        samplePuzzle = sample;
    }

    /** Measures the clue labels "0" to "4" for the given cell size. */
    public static ArrayList createNumberLabels(LabelMeasurer measurer, float cellSize, ScreenDensity density) {
        // All five digits share one style sized from cellSize, so every clue label comes out at
        // the same text size for a given cell.
        LabelStyle numberStyle = CollectionHelpers.clueStyle(density, TextRole.GIVEN, cellSize);
        // Each label lands at the list position equal to its digit, which is what lets drawBoard
        // and drawBoardSafe fetch the label for clue k with labels.get(k).
        IndexRange digits = new SteppedRange(0, 4, 1);
        ArrayList labels = new ArrayList<>(CollectionHelpers.capacityOf(digits, 10));
        Iterator iterator = digits.iterator();
        while (((RangeIterator) iterator).hasNext) {
            String text = String.valueOf(((RangeIterator) iterator).nextInt());
            LabelMeasurer current = measurer;
            // Measuring the digits once here keeps text measurement out of the per-square draw
            // loops, which only look labels up.
            labels.add(LabelMeasurer.measure(current, text, numberStyle, 0, 0L, 1020));
            measurer = current;
        }
        return labels;
    }

    // Offsets and sizes are packed into a long: high 32 bits x, low 32 bits y (raw float bits).
    public static void drawBoard(DrawScope scope, Cell cell, float cellSize, List labels, BoardTheme theme,
            SelectionState selection, ListItemAnimState animation, long flashColor) {
        // Only the classic theme takes the flat style below; every other theme returns early
        // through drawBoardSafe with the same arguments. Changes to shared behaviour such as
        // flashes or selection rings must therefore be made in both methods.
        if (!PreviewFlag.isClassicTheme()) {
            drawBoardSafe(scope, cell, cellSize, labels, theme, selection, animation, flashColor);
            return;
        }
        int n = cell.size;
        String marks = cell.marks;
        List palette = ListKt.HUES;
        // Dark versus light is decided once per draw, and the choice picks the board background,
        // the wall colours and the alpha of the lit-square tint.
        boolean dark = TintPalette.isDark(theme);
        long cellColor = theme.cellColor;
        long lampTextColor = theme.lampTextColor;
        long conflictTextColor = theme.conflictTextColor;
        long lampColor = theme.lampColor;
        long wallTextColor = theme.crossMarkColor;
        long conflictColor = theme.conflictColor;
        // Lit squares are tinted with ListKt.tone(34, dark) at alpha 0.75 on dark themes and 0.6
        // on light ones; outline below uses that same tone, without the alpha change, for lamp
        // bulbs.
        long litColor = ColorMath.withAlpha(dark ? 0.75F : 0.6F, ListKt.tone(34.0F, dark));
        long neutral = ListKt.toneFromHue(34.0F);
        long outline = ListKt.tone(34.0F, dark);
        long crossColor = ListKt.tone(215.0F, dark);
        BoardHighlight selected = (BoardHighlight) selection.selection;
        Set lampHighlights = selection.lampHighlights;
        Set conflictCells = selection.conflictCells;
        // When the selection is empty, no square is dimmed and the three outline passes after the
        // grid are skipped.
        boolean none = selected.isEmpty();
        Set soft = selected.soft;
        Set strong = selected.strong;
        // The lit flags are computed once for the whole board rather than per square; entry i
        // matches square i in the same row-by-row numbering as index below.
        boolean[] lit = cell.getLitCells();
        long boardColor;
        long wallColor;
        // Dark themes paint wall blocks with cellColor and keep crossMarkColor for their digits;
        // light themes paint blocks with crossMarkColor and draw the digits in the board
        // background colour.
        if (dark) {
            boardColor = theme.boardBackgroundDark;
            wallColor = cellColor;
        } else {
            boardColor = theme.boardBackgroundLight;
            wallColor = wallTextColor;
            wallTextColor = boardColor;
        }
        float boardSide = n * cellSize;
        // Both halves carry the same float, so the board is square: for n = 7 and cellSize 40 the
        // size is 280 by 280.
        long boardSize = (long) Float.floatToRawIntBits(boardSide) << 32 | Float.floatToRawIntBits(boardSide) & 0xffffffffL;
        float corner = 0.12F * cellSize;
        // Origin 0L reads as (0.0, 0.0) because both halves are zero bits; the corner radius is
        // 0.12 of a cell, 4.8 for a 40-pixel cell.
        BoardCanvas.drawRoundRect(scope, boardColor, 0L, boardSize,
                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                0.0F, 240);
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                // Squares are numbered row by row: with n = 7 and cellSize 40, row 2, column 3 is
                // index 17 with its top-left corner at (120, 80).
                int index = row * n + col;
                float x = col * cellSize;
                float y = row * cellSize;
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL;
                // A scale of zero or below skips the square entirely, including its flash overlay.
                // Below 1 the square is drawn inside a layer opened over its rectangle grown by 4;
                // endLayer after the flash closes it, so both calls must keep the same condition.
                float scale = animation.scaleFor(index);
                if (!(scale <= 0.0F)) {
                    if (scale < 1.0F) {
                        BoardGeometry.beginLayer(scale, scope.getDrawContext().getCanvas(),
                                BoardGeometry.inflate(size, 4.0F, GridFactory.rectFromSize(topLeft, size)));
                    }
                    // A focus scale of exactly 1 paints in place; any other value takes the else
                    // branch, which scales the canvas around a pivot before painting the same
                    // content.
                    float focusScale = animation.focusScaleFor(index);
                    if (focusScale == 1.0F) {
                        float alpha;
                        // While anything is selected, squares in neither the strong nor the soft
                        // set fade to 0.45 alpha; with no selection every square stays at full
                        // alpha.
                        if (!none && !strong.contains(index) && !soft.contains(index)) {
                            alpha = 0.45F;
                        } else {
                            alpha = 1.0F;
                        }
                        // The hasLamp branch paints the square as a solid block that may carry a
                        // clue digit; the other branch paints an open square with its lit tint and
                        // its mark.
                        if (cell.hasLamp(index)) {
                            int clue = cell.clueAt(index);
                            // Only clues above zero can count as satisfied, so a 0 block keeps
                            // wallColor even with no lamps beside it. A clue of 2 with lampsAround
                            // 2 takes lampColor, but membership in conflictCells overrides both.
                            boolean satisfied = clue > 0 && cell.lampsAround(index) == clue;
                            BoardCanvas.drawRect(scope, ColorMath.withAlpha(alpha, conflictCells.contains(Integer.valueOf(index))
                                            ? conflictColor : satisfied ? lampColor : wallColor),
                                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL,
                                    null, 120);
                            // Blocks whose clueAt is negative get no digit. labels holds one entry
                            // per digit 0 to 4, so clue values must stay in that range here.
                            if (clue >= 0) {
                                CellLabel label = (CellLabel) labels.get(clue);
                                long textColor = ColorMath.withAlpha(alpha, conflictCells.contains(Integer.valueOf(index))
                                        ? conflictTextColor : satisfied ? lampTextColor : wallTextColor);
                                float half = cellSize / 2.0F;
                                long labelSize = label.size;
                                // label.size keeps integer width and height in its two halves,
                                // unlike the float-bit offsets. The digit is centred: for cellSize
                                // 40 and a 12 by 18 label the text starts at (x + 14, y + 11).
                                CellText.paintNode(scope, label, textColor,
                                        (long) Float.floatToRawIntBits(x + half - (int) (labelSize >> 32) / 2.0F) << 32
                                        | Float.floatToRawIntBits(y + half - (int) (labelSize & 0xffffffffL) / 2.0F)
                                        & 0xffffffffL, 248);
                            }
                        } else {
                            // The tint alpha is the tint's own luminance times the square's alpha,
                            // so dimmed lit squares also get a fainter tint.
                            if (lit[index]) {
                                BoardCanvas.drawRect(scope, ColorMath.withAlpha(ColorMath.luminance(litColor) * alpha, litColor),
                                        (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(cellSize) << 32
                                        | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null, 120);
                            }
                            // An 'L' mark draws a lamp, an 'x' a cross, and any other character
                            // draws nothing over the open square. Lamps listed in lampHighlights
                            // switch from the neutral fill to conflictColor.
                            char mark = marks.charAt(index);
                            if (mark != 'L') {
                                if (mark == 'x') {
                                    drawCross(scope, x, y, cellSize, ColorMath.withAlpha(alpha, crossColor));
                                }
                            } else {
                                drawLamp(scope, x, y, cellSize, lampHighlights.contains(Integer.valueOf(index)) ? conflictColor : neutral,
                                        outline, alpha);
                            }
                        }
                    } else {
                        // The pivot for the focus scale comes from BoardGeometry.midpoint on each
                        // axis, fed the raw bits of the square's size and its left or top edge.
                        float centerX = BoardGeometry.midpoint((int) (size >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                        float centerY = BoardGeometry.midpoint((int) (size & 0xffffffffL), 2.0F,
                                Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                        CanvasContext context = scope.getDrawContext();
                        // The canvas is saved before scaling and restored in finally with the
                        // saved size, so an exception while painting still leaves later squares
                        // unscaled.
                        long savedSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            ((CanvasTransform) context.transform).scale(focusScale, focusScale, pivot);
                            float alpha;
                            if (!none) {
                                int highlighted;
                                if (!strong.contains(index) && !soft.contains(index)) {
                                    highlighted = 0;
                                } else {
                                    highlighted = 1;
                                }
                                if (highlighted == 0) {
                                    alpha = 0.45F;
                                } else {
                                    alpha = 1.0F;
                                }
                            } else {
                                alpha = 1.0F;
                            }
                            // This content mirrors the in-place branch above; any change to how
                            // blocks, lit tints or marks are painted has to be made in both
                            // branches.
                            if (cell.hasLamp(index)) {
                                int clue = cell.clueAt(index);
                                boolean satisfied = clue > 0 && cell.lampsAround(index) == clue;
                                long fill;
                                if (conflictCells.contains(index)) {
                                    fill = conflictColor;
                                } else {
                                    fill = satisfied ? lampColor : wallColor;
                                }
                                BoardCanvas.drawRect(scope, ColorMath.withAlpha(alpha, fill),
                                        (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(cellSize) << 32
                                        | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null, 120);
                                if (clue >= 0) {
                                    CellLabel label = (CellLabel) labels.get(clue);
                                    long textColor = ColorMath.withAlpha(alpha, conflictCells.contains(Integer.valueOf(index))
                                            ? conflictTextColor : satisfied ? lampTextColor : wallTextColor);
                                    float half = cellSize / 2.0F;
                                    long labelSize = label.size;
                                    CellText.paintNode(scope, label, textColor,
                                            (long) Float.floatToRawIntBits(x + half - (int) (labelSize >> 32) / 2.0F) << 32
                                            | Float.floatToRawIntBits(y + half - (int) (labelSize & 0xffffffffL) / 2.0F)
                                            & 0xffffffffL, 248);
                                }
                            } else {
                                if (lit[index]) {
                                    BoardCanvas.drawRect(scope, ColorMath.withAlpha(ColorMath.luminance(litColor) * alpha, litColor),
                                            (long) Float.floatToRawIntBits(x) << 32
                                            | Float.floatToRawIntBits(y) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(cellSize) << 32
                                            | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null, 120);
                                }
                                char mark = marks.charAt(index);
                                if (mark != 'L') {
                                    if (mark == 'x') {
                                        drawCross(scope, x, y, cellSize, ColorMath.withAlpha(alpha, crossColor));
                                    }
                                } else {
                                    drawLamp(scope, x, y, cellSize, lampHighlights.contains(Integer.valueOf(index)) ? conflictColor : neutral,
                                            outline, alpha);
                                }
                            }
                        } finally {
                            BoardGeometry.restoreTransform(context, savedSize);
                        }
                    }
                    // The flash overlay covers the whole square after its content, at 35% of the
                    // animation's alpha: a flash value of 1 gives 0.35. No overlay is drawn while
                    // flashColor equals 16L.
                    float flash = animation.alphaFor(index);
                    if (flash > 0.0F && flashColor != 16L) {
                        BoardCanvas.drawRect(scope, ColorMath.withAlpha(flash * 0.35F, flashColor), topLeft, size, null, 120);
                    }
                    if (scale < 1.0F) {
                        BoardGeometry.endLayer(scope);
                    }
                }
            }
        }
        // Grid lines are at least one pixel wide and otherwise 2.5% of a cell: cellSize 40 gives
        // 1.0, cellSize 80 gives 2.0.
        float lineWidth = Math.max(1.0F, 0.025F * cellSize);
        // Runs n + 1 times so both outer edges get a line: a 7-wide board draws 8 lines each way.
        for (int i = 0; i <= n; i++) {
            long gridLineColor = theme.gridLineColor;
            float p = i * cellSize;
            // The start point packs p into the high half and leaves the low half zero, which reads
            // as (p, 0.0), so this is the vertical line from top to bottom at x = p.
            BoardCanvas.drawLine(scope, gridLineColor, (long) Float.floatToRawIntBits(p) << 32,
                    (long) Float.floatToRawIntBits(p) << 32 | Float.floatToRawIntBits(boardSide) & 0xffffffffL, lineWidth, 0,
                    null, 496);
            // Here p sits only in the low half, giving start (0.0, p), so this draws the
            // horizontal line across the board at y = p.
            BoardCanvas.drawLine(scope, theme.gridLineColor, Float.floatToRawIntBits(p) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(boardSide) << 32 | Float.floatToRawIntBits(p) & 0xffffffffL, lineWidth, 0,
                    null, 496);
        }
        // Selection outlines are drawn last so they sit over squares and grid lines. Soft rings go
        // around every soft or strong square; strong squares then get a thick ring in cellColor
        // and a thinner selection-coloured ring on top.
        if (!none) {
            long selectionColor = selection.selectionColor;
            float selectionAlpha = selection.selectionAlpha;
            Set union = SetUtil.union(soft, (Iterable) strong);
            float softWidth = cellSize * 0.07F;
            long softColor = ColorMath.withAlpha(0.5F, selectionColor);
            // Each ring rectangle is inset by half its stroke so the stroke's outer edge meets the
            // cell edge: with cellSize 40 the soft stroke is 2.8, and the rectangle starts 1.4 in
            // and is 37.2 square.
            for (Number number : (Set<Number>) union) {
                int index = number.intValue();
                float x = index % n * cellSize;
                float half = softWidth / 2.0F;
                float y = index / n * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float side = cellSize - softWidth;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = cellSize * 0.15F;
                BoardCanvas.drawRoundRect(scope, softColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeStyle(softWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
            // Order matters: this 0.2-cell ring is drawn before the 0.11-cell one, so on a
            // 40-pixel cell the later ring covers the outer 4.4 pixels and a 3.6-pixel band of
            // cellColor shows inside it.
            float thickWidth = cellSize * 0.2F;
            long thickColor = ColorMath.withAlpha(0.9F * selectionAlpha, cellColor);
            for (Number number : (Set<Number>) strong) {
                int index = number.intValue();
                float x = index % n * cellSize;
                float half = thickWidth / 2.0F;
                float y = index / n * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float side = cellSize - thickWidth;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = cellSize * 0.15F;
                BoardCanvas.drawRoundRect(scope, thickColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeStyle(thickWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
            float warmWidth = cellSize * 0.11F;
            long warmColor = ColorMath.withAlpha(selectionAlpha, selectionColor);
            for (Number number : (Set<Number>) strong) {
                int index = number.intValue();
                float x = index % n * cellSize;
                float half = warmWidth / 2.0F;
                float y = index / n * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float side = cellSize - warmWidth;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = cellSize * 0.15F;
                BoardCanvas.drawRoundRect(scope, warmColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeStyle(warmWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
        }
    }

    /**
     * drawBoard delegates here for every theme other than the classic one. Square numbering,
     * animation handling, flash overlay and selection rings match drawBoard; the squares differ,
     * drawn as inset rounded tiles with gradient brushes, a ring around conflicting blocks and a
     * check mark on satisfied clue blocks.
     */
    public static void drawBoardSafe(DrawScope scope, Cell cell, float cellSize, List labels, BoardTheme theme,
            SelectionState selection, ListItemAnimState animation, long flashColor) {
        Set lampHighlights = selection.lampHighlights;
        int n = cell.size;
        String marks = cell.marks;
        BoardColors base = BoardColors.DEFAULT;
        BoardColors colors = BoardColors.forTheme(theme);
        LampPalette light = LampPalette.LIGHT;
        List palette = ListKt.HUES;
        LampPalette pal;
        // The palette follows the same dark test as drawBoard and supplies the block, lit, cross
        // and lamp styles used below.
        if (TintPalette.isDark(theme)) {
            pal = LampPalette.DARK;
        } else {
            pal = LampPalette.LIGHT;
        }
        BoardHighlight selected = (BoardHighlight) selection.selection;
        Set conflictCells = selection.conflictCells;
        boolean none = selected.isEmpty();
        Set soft = selected.soft;
        Set strong = selected.strong;
        boolean[] lit = cell.getLitCells();
        // Tiles are inset by the stroke width but by no less than 2 pixels: cellSize 50 gives
        // stroke 3 and inset 3, so each tile is 47 square and starts 1.5 in from its cell.
        float strokeWidth = cellSize * 0.06F;
        float inset = Math.max(2.0F, strokeWidth);
        float corner = 0.14F * cellSize;
        long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
        float innerSide = cellSize - inset;
        long innerSize = (long) Float.floatToRawIntBits(innerSide) << 32 | Float.floatToRawIntBits(innerSide) & 0xffffffffL;
        // boardFill paints the board behind the tiles; gradientStart also serves as the fill for
        // highlighted lamps.
        long boardFill = colors.boardFill;
        long highlightFill = colors.gradientStart;
        float boardSide = n * cellSize;
        long boardSize = (long) Float.floatToRawIntBits(boardSide) << 32 | Float.floatToRawIntBits(boardSide) & 0xffffffffL;
        // The board corner of 0.18 cells is larger than the 0.14-cell tile corner, 9 against 7 on
        // a 50-pixel cell.
        float boardCorner = 0.18F * cellSize;
        BoardCanvas.drawRoundRect(scope, boardFill, 0L, boardSize,
                (long) Float.floatToRawIntBits(boardCorner) << 32 | Float.floatToRawIntBits(boardCorner) & 0xffffffffL,
                null, 0.0F, 240);
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                int index = row * n + col;
                float x = col * cellSize;
                float y = row * cellSize;
                float halfInset = inset / 2.0F;
                long innerTopLeft = (long) Float.floatToRawIntBits(x + halfInset) << 32
                        | Float.floatToRawIntBits(y + halfInset) & 0xffffffffL;
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL;
                // Animation handling matches drawBoard: skip at scale 0 or below, draw into a
                // layer below 1, and close that layer after the flash overlay under the same
                // condition.
                float scale = animation.scaleFor(index);
                if (!(scale <= 0.0F)) {
                    if (scale < 1.0F) {
                        BoardGeometry.beginLayer(scale, scope.getDrawContext().getCanvas(),
                                BoardGeometry.inflate(size, 4.0F, GridFactory.rectFromSize(topLeft, size)));
                    }
                    float focusScale = animation.focusScaleFor(index);
                    // Branch order is reversed from drawBoard: the scaled branch comes first here,
                    // and its painting must stay identical to the in-place branch further down.
                    if (focusScale != 1.0F) {
                        float centerX = BoardGeometry.midpoint((int) (size >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                        float centerY = BoardGeometry.midpoint((int) (size & 0xffffffffL), 2.0F,
                                Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(centerX) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                        CanvasContext context = scope.getDrawContext();
                        long savedSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            ((CanvasTransform) context.transform).scale(focusScale, focusScale, pivot);
                            float alpha;
                            if (!none) {
                                int highlighted;
                                if (!strong.contains(index) && !soft.contains(index)) {
                                    highlighted = 0;
                                } else {
                                    highlighted = 1;
                                }
                                if (highlighted == 0) {
                                    alpha = 0.45F;
                                } else {
                                    alpha = 1.0F;
                                }
                            } else {
                                alpha = 1.0F;
                            }
                            if (cell.hasLamp(index)) {
                                int clue = cell.clueAt(index);
                                boolean satisfied = clue > 0 && cell.lampsAround(index) == clue;
                                // Conflict blocks get a fresh gradient brush from the theme
                                // colours; otherwise satisfied blocks use the palette's lampStyle
                                // and the rest its emptyStyle. The chosen style's textColor then
                                // colours the digit, the conflict ring and the check mark.
                                boolean conflict = conflictCells.contains(index);
                                BrushStyle style;
                                if (conflict) {
                                    long start;
                                    style = new BrushStyle(start = colors.gradientStart, start, colors.gradientEnd, null);
                                } else if (satisfied) {
                                    style = pal.lampStyle;
                                } else {
                                    style = pal.emptyStyle;
                                }
                                BoardCanvas.drawBrushRoundRect(scope, style.toBrush(innerTopLeft, innerSize), innerTopLeft,
                                        innerSize, cornerRadius, 0.0F, null, 240);
                                long textColor = ColorMath.withAlpha(alpha, style.textColor);
                                if (conflict) {
                                    // The conflict ring sits inside the tile: with cellSize 50 the
                                    // tile is 47 with corner 7, so the ring starts 1.5 further in,
                                    // is 44 square with corner 5.5, and its 3-pixel stroke ends at
                                    // the tile edge.
                                    float halfStroke = strokeWidth / 2.0F;
                                    long ringTopLeft = Offsets.plus(innerTopLeft,
                                            (long) Float.floatToRawIntBits(halfStroke) << 32
                                            | Float.floatToRawIntBits(halfStroke) & 0xffffffffL);
                                    float ringWidth = Float.intBitsToFloat((int) (innerSize >> 32)) - strokeWidth;
                                    float ringHeight = Float.intBitsToFloat((int) (innerSize & 0xffffffffL)) - strokeWidth;
                                    long ringSize = (long) Float.floatToRawIntBits(ringWidth) << 32
                                            | Float.floatToRawIntBits(ringHeight) & 0xffffffffL;
                                    float ringCorner = Float.intBitsToFloat((int) (cornerRadius >> 32)) - halfStroke;
                                    long ringRadius = (long) Float.floatToRawIntBits(ringCorner) << 32
                                            | Float.floatToRawIntBits(ringCorner) & 0xffffffffL;
                                    StrokeStyle ring = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                                    BoardCanvas.drawRoundRect(scope, textColor, ringTopLeft, ringSize, ringRadius, ring, 0.0F, 224);
                                }
                                if (satisfied) {
                                    // The check mark sits in the tile's upper right. For cellSize
                                    // 50 it runs from (x + 33, y + 12) to (x + 36.5, y + 15.5) and
                                    // on to (x + 42.5, y + 8.5), stroked at max(1.5, 2.5) = 2.5.
                                    IconPath check = PathFactory.create();
                                    check.moveTo(cellSize * 0.66F + x, cellSize * 0.24F + y);
                                    check.lineTo(cellSize * 0.73F + x, cellSize * 0.31F + y);
                                    check.lineTo(cellSize * 0.85F + x, cellSize * 0.17F + y);
                                    BoardCanvas.drawPath(scope, check, textColor, 0.0F,
                                            new StrokeStyle(Math.max(1.5F, cellSize * 0.05F), 0.0F, 1, 0, null, 26), 52);
                                }
                                if (clue >= 0) {
                                    CellLabel label = (CellLabel) labels.get(clue);
                                    float half = cellSize / 2.0F;
                                    long labelSize = label.size;
                                    CellText.paintNode(scope, label, textColor,
                                            (long) Float.floatToRawIntBits(x + half - (int) (labelSize >> 32) / 2.0F) << 32
                                            | Float.floatToRawIntBits(y + half - (int) (labelSize & 0xffffffffL) / 2.0F)
                                            & 0xffffffffL, 248);
                                }
                            } else {
                                // Every painted open square gets a tile: the palette's shaded
                                // brush when lit, the plain cellFill otherwise, so unlit squares
                                // still show as tiles.
                                if (lit[index]) {
                                    BoardCanvas.drawBrushRoundRect(scope, pal.shadedStyle.toBrush(innerTopLeft, innerSize),
                                            innerTopLeft, innerSize, cornerRadius, 0.0F, null, 240);
                                } else {
                                    BoardCanvas.drawRoundRect(scope, colors.cellFill, innerTopLeft, innerSize, cornerRadius,
                                            null, 0.0F, 240);
                                }
                                char mark = marks.charAt(index);
                                if (mark != 'L') {
                                    if (mark == 'x') {
                                        drawCross(scope, x, y, cellSize, ColorMath.withAlpha(alpha, pal.crossColor));
                                    }
                                } else {
                                    // Highlighted lamps take the gradient start colour instead of
                                    // the palette lamp colour, and the palette's shadeColor
                                    // outlines the bulb and fills its base.
                                    drawLamp(scope, x, y, cellSize,
                                            lampHighlights.contains(Integer.valueOf(index)) ? highlightFill : pal.lampColor,
                                            pal.shadeColor, alpha);
                                }
                            }
                        } finally {
                            BoardGeometry.restoreTransform(context, savedSize);
                        }
                    } else {
                        // In-place counterpart of the scaled branch above; keep the two in step
                        // when changing tiles, rings, check marks or marks.
                        float alpha;
                        if (!none && !strong.contains(index) && !soft.contains(index)) {
                            alpha = 0.45F;
                        } else {
                            alpha = 1.0F;
                        }
                        if (cell.hasLamp(index)) {
                            int clue = cell.clueAt(index);
                            boolean satisfied = clue > 0 && cell.lampsAround(index) == clue;
                            boolean conflict = conflictCells.contains(index);
                            BrushStyle style;
                            if (conflict) {
                                long start;
                                style = new BrushStyle(start = colors.gradientStart, start, colors.gradientEnd, null);
                            } else if (satisfied) {
                                style = pal.lampStyle;
                            } else {
                                style = pal.emptyStyle;
                            }
                            BoardCanvas.drawBrushRoundRect(scope, style.toBrush(innerTopLeft, innerSize), innerTopLeft,
                                    innerSize, cornerRadius, 0.0F, null, 240);
                            long textColor = ColorMath.withAlpha(alpha, style.textColor);
                            if (conflict) {
                                float halfStroke = strokeWidth / 2.0F;
                                long ringTopLeft = Offsets.plus(innerTopLeft,
                                        (long) Float.floatToRawIntBits(halfStroke) << 32
                                        | Float.floatToRawIntBits(halfStroke) & 0xffffffffL);
                                float ringWidth = Float.intBitsToFloat((int) (innerSize >> 32)) - strokeWidth;
                                float ringHeight = Float.intBitsToFloat((int) (innerSize & 0xffffffffL)) - strokeWidth;
                                long ringSize = (long) Float.floatToRawIntBits(ringWidth) << 32
                                        | Float.floatToRawIntBits(ringHeight) & 0xffffffffL;
                                float ringCorner = Float.intBitsToFloat((int) (cornerRadius >> 32)) - halfStroke;
                                long ringRadius = (long) Float.floatToRawIntBits(ringCorner) << 32
                                        | Float.floatToRawIntBits(ringCorner) & 0xffffffffL;
                                StrokeStyle ring = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                                BoardCanvas.drawRoundRect(scope, textColor, ringTopLeft, ringSize, ringRadius, ring, 0.0F, 224);
                            }
                            if (satisfied) {
                                IconPath check = PathFactory.create();
                                check.moveTo(0.66F * cellSize + x, 0.24F * cellSize + y);
                                check.lineTo(0.73F * cellSize + x, 0.31F * cellSize + y);
                                check.lineTo(0.85F * cellSize + x, 0.17F * cellSize + y);
                                BoardCanvas.drawPath(scope, check, textColor, 0.0F,
                                        new StrokeStyle(Math.max(1.5F, cellSize * 0.05F), 0.0F, 1, 0, null, 26), 52);
                            }
                            if (clue >= 0) {
                                CellLabel label = (CellLabel) labels.get(clue);
                                float half = cellSize / 2.0F;
                                long labelSize = label.size;
                                CellText.paintNode(scope, label, textColor,
                                        (long) Float.floatToRawIntBits(x + half - (int) (labelSize >> 32) / 2.0F) << 32
                                        | Float.floatToRawIntBits(y + half - (int) (labelSize & 0xffffffffL) / 2.0F)
                                        & 0xffffffffL, 248);
                            }
                        } else {
                            if (lit[index]) {
                                BoardCanvas.drawBrushRoundRect(scope, pal.shadedStyle.toBrush(innerTopLeft, innerSize),
                                        innerTopLeft, innerSize, cornerRadius, 0.0F, null, 240);
                            } else {
                                BoardCanvas.drawRoundRect(scope, colors.cellFill, innerTopLeft, innerSize, cornerRadius, null,
                                        0.0F, 240);
                            }
                            char mark = marks.charAt(index);
                            if (mark != 'L') {
                                if (mark == 'x') {
                                    drawCross(scope, x, y, cellSize, ColorMath.withAlpha(alpha, pal.crossColor));
                                }
                            } else {
                                drawLamp(scope, x, y, cellSize,
                                        lampHighlights.contains(Integer.valueOf(index)) ? highlightFill : pal.lampColor,
                                        pal.shadeColor, alpha);
                            }
                        }
                    }
                    // Same flash rule as drawBoard: 35% of the animation alpha over the full cell,
                    // skipped when flashColor is 16L.
                    float flash = animation.alphaFor(index);
                    if (flash > 0.0F && flashColor != 16L) {
                        BoardCanvas.drawRect(scope, ColorMath.withAlpha(flash * 0.35F, flashColor), topLeft, size, null, 120);
                    }
                    if (scale < 1.0F) {
                        BoardGeometry.endLayer(scope);
                    }
                }
            }
        }
        if (!none) {
            long selectionColor = selection.selectionColor;
            float selectionAlpha = selection.selectionAlpha;
            // cellColor is read from the theme here for the thick ring; the three outline passes
            // are otherwise the same as drawBoard's.
            long cellColor = theme.cellColor;
            Set union = SetUtil.union(soft, (Iterable) strong);
            float softWidth = cellSize * 0.07F;
            long softColor = ColorMath.withAlpha(0.5F, selectionColor);
            for (Number number : (Set<Number>) union) {
                int index = number.intValue();
                float x = index % n * cellSize;
                float half = softWidth / 2.0F;
                float y = index / n * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float side = cellSize - softWidth;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = cellSize * 0.15F;
                BoardCanvas.drawRoundRect(scope, softColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeStyle(softWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
            float thickWidth = cellSize * 0.2F;
            long thickColor = ColorMath.withAlpha(0.9F * selectionAlpha, cellColor);
            for (Number number : (Set<Number>) strong) {
                int index = number.intValue();
                float x = index % n * cellSize;
                float half = thickWidth / 2.0F;
                float y = index / n * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float side = cellSize - thickWidth;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = cellSize * 0.15F;
                BoardCanvas.drawRoundRect(scope, thickColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeStyle(thickWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
            float warmWidth = cellSize * 0.11F;
            long warmColor = ColorMath.withAlpha(selectionAlpha, selectionColor);
            for (Number number : (Set<Number>) strong) {
                int index = number.intValue();
                float x = index % n * cellSize;
                float half = warmWidth / 2.0F;
                float y = index / n * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float side = cellSize - warmWidth;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = cellSize * 0.15F;
                BoardCanvas.drawRoundRect(scope, warmColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeStyle(warmWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
        }
    }

    /**
     * Draws two diagonals across the middle 28% of the cell. For cellSize 50 the stroke is 3.5 and
     * the lines join (x + 18, y + 18) to (x + 32, y + 32) and (x + 32, y + 18) to (x + 18, y +
     * 32); below a cellSize of about 28.6 the stroke stays at 2.
     */
    public static void drawCross(DrawScope scope, float x, float y, float cellSize, long color) {
        float width = Math.max(2.0F, 0.07F * cellSize);
        float near = 0.36F * cellSize;
        float far = 0.64F * cellSize;
        float left = x + near;
        float top = y + near;
        long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float right = x + far;
        float bottom = y + far;
        long rightBits = Float.floatToRawIntBits(right);
        // rightBits is the int bit pattern widened to long; shifting it left 32 pushes any
        // sign-extended bits out, so the packed end point is still (right, bottom).
        BoardCanvas.drawLine(scope, color, start, Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32, width, 1, null, 480);
        BoardCanvas.drawLine(scope, color, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, width, 1, null, 480);
    }

    /**
     * Draws a bulb slightly above the cell centre with rays, an outline and a base. For cellSize
     * 50 the centre is (x + 25, y + 22), the bulb radius 10.5, the rays run from 14.5 to 20 out,
     * and the base is 9 by 6.5 starting at (x + 20.5, y + 32). Every part is scaled by alpha, the
     * rays by a further 0.7.
     */
    public static void drawLamp(DrawScope scope, float x, float y, float cellSize, long lamp, long shade, float alpha) {
        float centerX = cellSize / 2.0F + x;
        float centerY = 0.44F * cellSize + y;
        float rayWidth = Math.max(1.5F, 0.05F * cellSize);
        // Eight short rays around the bulb.
        for (int i = 0; i < 8; i++) {
            // Angles step by a quarter of pi: i = 0 gives cos 1 and sin 0, a ray along +x; i = 2
            // gives cos 0 and sin 1, a ray along +y; eight steps go full circle.
            double angle = i * 3.141592653589793 / 4.0;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            long rayColor = ColorMath.withAlpha(0.7F * alpha, lamp);
            float dx = cos * cellSize;
            float dy = sin * cellSize;
            BoardCanvas.drawLine(scope, rayColor,
                    (long) Float.floatToRawIntBits(dx * 0.29F + centerX) << 32
                    | Float.floatToRawIntBits(0.29F * dy + centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(dx * 0.4F + centerX) << 32
                    | Float.floatToRawIntBits(dy * 0.4F + centerY) & 0xffffffffL, rayWidth, 1, null, 480);
        }
        // The bulb is filled first and then stroked with the shade colour at the same radius, so
        // the outline straddles the fill's edge.
        long bulbColor = ColorMath.withAlpha(alpha, lamp);
        float radius = cellSize * 0.21F;
        BoardCanvas.drawCircle(scope, bulbColor, radius,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
        BoardCanvas.drawCircle(scope, ColorMath.withAlpha(alpha, shade), radius,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                new StrokeStyle(Math.max(1.5F, 0.045F * cellSize), 0.0F, 0, 0, null, 30), 104);
        long baseColor = ColorMath.withAlpha(alpha, shade);
        long baseTopLeft = (long) Float.floatToRawIntBits(centerX - 0.09F * cellSize) << 32
                | Float.floatToRawIntBits(0.2F * cellSize + centerY) & 0xffffffffL;
        long baseSize = (long) Float.floatToRawIntBits(0.18F * cellSize) << 32
                | Float.floatToRawIntBits(0.13F * cellSize) & 0xffffffffL;
        float baseCorner = 0.03F * cellSize;
        BoardCanvas.drawRoundRect(scope, baseColor, baseTopLeft, baseSize,
                (long) Float.floatToRawIntBits(baseCorner) << 32 | Float.floatToRawIntBits(baseCorner) & 0xffffffffL,
                null, 0.0F, 240);
    }

    @Override
    public final List getRules() {
        return rules;
    }

    @Override
    public final PuzzleState generatePuzzle(long seed, Difficulty difficulty) {
        List directions = TsumegoSolver.directions;
        int attempt = 0;
        Cell puzzle;
        // Tries at most 400 boards; each attempt seeds a fresh SeededRandom with seed + attempt,
        // and the first attempt that leaves puzzle non-null ends the loop.
        while (true) {
            if (attempt >= 400) {
                puzzle = null;
                break;
            }
            // Ordinals 0, 1 and 2 map to sides 7, 10 and 12 with solver depths 0, 1 and 2, held in
            // the lampCount field; any other ordinal calls Branches.noMatch and returns null.
            int ordinal = difficulty.ordinal();
            SizeSpec config;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.noMatch();
                        return null;
                    }
                    config = new SizeSpec(12, 2);
                } else {
                    config = new SizeSpec(10, 1);
                }
            } else {
                config = new SizeSpec(7, 0);
            }
            SeededRandom random = new SeededRandom(seed + attempt);
            byte total = config.size;
            int n = total * total;
            // About 26% of the squares become walls, rounded to nearest: n = 49 gives (12740 +
            // 500) / 1000 = 13 walls.
            int quota = (n * 260 + 500) / 1000;
            char[] a = new char[n];
            // Every square starts open as '.'; walls become '#' below and later turn into digits.
            for (int i = 0; i < n; i++) {
                a[i] = '.';
            }
            // Walls are placed in point-symmetric pairs until the quota is reached.
            ArrayList wallOrder = random.shuffled(CollectionUtils.mutableList(Ranges.rangeOf(0, (n + 1) / 2)));
            int orderSize = wallOrder.size();
            int walls = 0;
            int position = 0;
            while (position < orderSize) {
                Object element = wallOrder.get(position);
                position++;
                int cellIndex = ((Number) element).intValue();
                // The quota is checked before each pair is placed, so the count can pass it by
                // one: at 12 walls with a quota of 13, one more pair brings it to 14.
                if (walls >= quota) {
                    break;
                }
                // Mirror through the board centre: on a 7 by 7 board index 3 pairs with 45, while
                // the centre square 24 is its own mirror and counts once.
                int mirror = n - 1 - cellIndex;
                a[cellIndex] = '#';
                a[mirror] = '#';
                walls += cellIndex == mirror ? 1 : 2;
            }
            // layout is the wall-only snapshot that traceRays reads here, taken before any digits
            // are written into a.
            String layout = new String(a);
            boolean[] lit = new boolean[n];
            boolean[] seen = new boolean[n];
            IndexRange allCells = Ranges.rangeOf(0, n);
            ArrayList open = new ArrayList<>();
            Iterator iterator = allCells.iterator();
            while (((RangeIterator) iterator).hasNext) {
                Object element = ((RangeIterator) iterator).next();
                if (a[((Number) element).intValue()] == '.') {
                    open.add(element);
                }
            }
            // Lamps are laid greedily over the open squares in random order: a square not yet seen
            // gets a lamp, then it and every square traceRays returns are marked seen, so later
            // lamps skip those. lit here holds the solution's lamps.
            ArrayList openOrder = random.shuffled(open);
            int openSize = openOrder.size();
            int openPosition = 0;
            while (openPosition < openSize) {
                Object element = openOrder.get(openPosition);
                openPosition++;
                int cellIndex = ((Number) element).intValue();
                if (!seen[cellIndex]) {
                    lit[cellIndex] = true;
                    seen[cellIndex] = true;
                    ListIterator rays = (ListIterator) TsumegoSolver.traceRays(total, cellIndex, layout).listIterator(0);
                    while (rays.hasNext()) {
                        seen[((Number) rays.next()).intValue()] = true;
                    }
                }
            }
            // Each wall becomes the digit of solution lamps beside it; 48 is the char code of '0',
            // so a wall with two lamp neighbours becomes '2'. Counts stay within 0 to 4 because a
            // square has at most four neighbours.
            for (int cellIndex = 0; cellIndex < n; cellIndex++) {
                if (a[cellIndex] == '#') {
                    CellList neighbors = Arrangements.neighborsOf(cellIndex, total);
                    int litNeighbors;
                    if (neighbors.isEmpty()) {
                        litNeighbors = 0;
                    } else {
                        ListIterator neighborIterator = (ListIterator) neighbors.listIterator(0);
                        litNeighbors = 0;
                        while (neighborIterator.hasNext()) {
                            if (lit[((Number) neighborIterator.next()).intValue()] && ++litNeighbors < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    a[cellIndex] = (char) (48 + litNeighbors);
                }
            }
            String puzzleChars = new String(a);
            // The solution string holds '1' where the greedy pass placed a lamp and '0' elsewhere;
            // candidate carries it for the acceptance check.
            char[] solutionChars = new char[n];
            for (int i = 0; i < n; i++) {
                solutionChars[i] = lit[i] ? '1' : '0';
            }
            String solution = new String(solutionChars);
            Cell candidate = new Cell(total, puzzleChars, solution, null, 24, 0);
            byte side = config.size;
            Board board = new Board(puzzleChars, side);
            byte depth = config.lampCount;
            // A fully clued board goes on only if TsumegoSolver solves it at the difficulty's
            // depth; otherwise this attempt ends with puzzle null.
            if (TsumegoSolver.isSolved(board, depth)) {
                // Clue squares are the cells holding '0' to '4'; they are tried for removal in
                // random order.
                char[] reduced = puzzleChars.toCharArray();
                IndexRange sideCells = Ranges.rangeOf(0, side * side);
                ArrayList clueCells = new ArrayList<>();
                Iterator clueIterator = sideCells.iterator();
                while (((RangeIterator) clueIterator).hasNext) {
                    Object element = ((RangeIterator) clueIterator).next();
                    char c = reduced[((Number) element).intValue()];
                    if ('0' <= c && c < '5') {
                        clueCells.add(element);
                    }
                }
                ArrayList clueOrder = random.shuffled(clueCells);
                boolean stuck = false;
                // Turn clues into plain walls while the board stays solvable at each depth.
                if (depth >= 0) {
                    int level = 0;
                    while (true) {
                        int clueCount = clueOrder.size();
                        int removed = 0;
                        int cluePosition = 0;
                        while (cluePosition < clueCount) {
                            Object element = clueOrder.get(cluePosition);
                            cluePosition++;
                            int cellIndex = ((Number) element).intValue();
                            char saved = reduced[cellIndex];
                            if ('0' <= saved && saved < '5') {
                                reduced[cellIndex] = '#';
                                String trial = new String(reduced);
                                // A clue stays a plain wall only if the board still solves at the
                                // current level; otherwise the saved digit is put back. Levels
                                // rise from 0 to depth, so clues that shallower reasoning can
                                // spare go first.
                                if (TsumegoSolver.isSolved(new Board(trial, side), level)) {
                                    removed++;
                                    continue;
                                }
                                reduced[cellIndex] = saved;
                            }
                        }
                        // Above depth 0, the pass at the top level has to remove at least one
                        // clue; if it removes none the attempt is discarded. At depth 0 only level
                        // 0 runs and this test does not apply.
                        if (level == depth && level > 0 && removed == 0) {
                            stuck = true;
                            break;
                        }
                        if (level == depth) {
                            break;
                        }
                        level++;
                    }
                }
                if (stuck) {
                    puzzle = null;
                } else {
                    // The reduced cell string replaces the clued one while the candidate's
                    // solution bits are kept.
                    puzzle = Cell.copyWith(candidate, new String(reduced), null, 0, 29);
                    int size = puzzle.size;
                    String cells = puzzle.cells;
                    Board unique = new Board(cells, size);
                    // Finds the lowest depth among 0, 1 and 2 at which the reduced board solves;
                    // the board goes on only if that depth equals the difficulty's, so a depth-2
                    // board must not fall to shallower reasoning.
                    Iterator depths = CollectionHelpers.listOf(new Integer[]{0, 1, 2}).iterator();
                    Object found;
                    do {
                        if (!depths.hasNext()) {
                            found = null;
                            break;
                        }
                        found = depths.next();
                    } while (!TsumegoSolver.isSolved(unique, ((Number) found).intValue()));
                    Integer solvedAt = (Integer) found;
                    boolean accepted = false;
                    if (solvedAt != null && solvedAt.intValue() == depth) {
                        Board check = new Board(cells, size);
                        Counter count = new Counter();
                        Holder found1 = new Holder();
                        found1.value = "";
                        // search counts solutions into count and stores one in found1; zero
                        // solutions gives Ambiguous, two or more gives Failure, and exactly one
                        // gives a Match carrying that solution.
                        TsumegoSolver.search(count, check, found1, size, new int[size * size]);
                        int solutions = count.count;
                        Object result;
                        if (solutions != 0) {
                            if (solutions != 1) {
                                result = Failure.INSTANCE;
                            } else {
                                String only = (String) found1.value;
                                result = new Match(only);
                            }
                        } else {
                            result = Ambiguous.INSTANCE;
                        }
                        // Acceptance needs exactly one solution, and that solution must equal the
                        // lamp bits the board was built from.
                        if (result instanceof Match && CollectionHelpers.equalContent(((Match) result).solution, puzzle.litBits)) {
                            accepted = true;
                        }
                    }
                    if (!accepted) {
                        puzzle = null;
                    }
                }
            } else {
                puzzle = null;
            }
            if (puzzle != null) {
                break;
            }
            attempt++;
        }
        // After 400 failed attempts a fixed board for the difficulty is returned, side 7, 10 or
        // 12, each given as a cell string and a solution bit string; an unknown ordinal again
        // calls Branches.noMatch and returns null.
        if (puzzle == null) {
            int ordinal = difficulty.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return new Cell(12,
                                "....#.#..3.......1..#...1...##.###....2.#.3...#..0...2..2..1........................#..#..2...#..0...3.2.2....#0#.21...#...#..#.......3..#.2....",
                                "100001001010010000010100001000100001100101001000000000100010000000001000000001000000001000010001000010100010100001000100001010010000010100100001",
                                null, 24, 0);
                    }
                    Branches.noMatch();
                    return null;
                }
                return new Cell(10,
                        "...0......2..11..2.#.#.1#............02.##................##.01............#0.#.2.#..0#..1......#...",
                        "1000000100001001001010000010000001000001000000001010000000000000100000001000000101000001001000000010",
                        null, 24, 0);
            }
            return new Cell(7, ".1....#..1.#..1....10.......#2....1..1.#..0....1.",
                    "0010000100001000010000100000000010001000010000100", null, 24, 0);
        }
        return puzzle;
    }

    @Override
    public final HintResult getHint(PuzzleState state) {
        int lookupIndex = LampHints.defaultValue;
        Cell cell = (Cell) state;
        String cells = cell.cells;
        int n = cell.size;
        String litBits = cell.litBits;
        String marks = cell.marks;
        ChallengeConfig hint;
        // Solved boards get no hint. Otherwise the checks run in order: a misplaced lamp, then
        // LampHints.findHint, then revealing one solution lamp.
        if (!cell.isSolved()) {
            // First look for a lamp placed where the solution has none.
            Iterator iterator = ListFactory.indicesOf(marks).iterator();
            Object element;
            int index;
            do {
                if (!((RangeIterator) iterator).hasNext) {
                    element = null;
                    break;
                }
                element = ((RangeIterator) iterator).next();
                index = ((Number) element).intValue();
            } while (marks.charAt(index) != 'L' || litBits.charAt(index) == '1');
            Integer badLamp = (Integer) element;
            EmptyCells noCells = EmptyCells.EMPTY;
            if (badLamp != null) {
                int lamp = badLamp;
                // Rays from the misplaced lamp are traced over the cell string; any 'L' they reach
                // is a lamp lit by this one, and all such lamps are named in the hint.
                CandidateList rays = TsumegoSolver.traceRays(n, lamp, cells);
                ArrayList seenLamps = new ArrayList<>();
                ListIterator rayIterator = (ListIterator) rays.listIterator(0);
                while (rayIterator.hasNext()) {
                    Object ray = rayIterator.next();
                    if (marks.charAt(((Number) ray).intValue()) == 'L') {
                        seenLamps.add(ray);
                    }
                }
                if (!seenLamps.isEmpty()) {
                    hint = LampHints.mistakeHint(lamp, "This lamp lights another lamp in its row or column.",
                            CollectionUtils.toSet(seenLamps));
                } else {
                    ListIterator neighborIterator = (ListIterator) Arrangements.neighborsOf(lamp, n).listIterator(0);
                    Object neighbor;
                    int neighborIndex;
                    do {
                        if (!neighborIterator.hasNext()) {
                            neighbor = null;
                            break;
                        }
                        neighbor = neighborIterator.next();
                        neighborIndex = ((Number) neighbor).intValue();
                    } while (cell.clueAt(neighborIndex) < 0 || cell.lampsAround(neighborIndex) <= cell.clueAt(neighborIndex));
                    Integer overlit = (Integer) neighbor;
                    if (overlit != null) {
                        hint = LampHints.mistakeHint(lamp,
                                TextFormat.format(cell.clueAt(overlit), "The ", " beside it would have too many lamps."),
                                GridFactory.singletonSet(overlit));
                    } else {
                        // With no visible reason found, the lamp is still flagged as a mistake,
                        // with an empty set of related squares.
                        hint = LampHints.mistakeHint(lamp, "No way to finish the board keeps a lamp here.", noCells);
                    }
                }
            } else {
                hint = null;
            }
            if (hint == null) {
                // Reached when no misplaced lamp was found or mistakeHint returned null; findHint
                // works from the side, cells and current marks.
                hint = LampHints.findHint(n, cells, marks);
                if (hint == null) {
                    // Last resort: the first square whose solution bit is '1' but holds no 'L'
                    // mark, shown as the answer. If every solution lamp is already placed, the
                    // method returns null.
                    Iterator litIterator = ListFactory.indicesOf(litBits).iterator();
                    Object gap;
                    int gapIndex;
                    do {
                        if (!((RangeIterator) litIterator).hasNext) {
                            gap = null;
                            break;
                        }
                        gap = ((RangeIterator) litIterator).next();
                        gapIndex = ((Number) gap).intValue();
                    } while (litBits.charAt(gapIndex) != '1' || marks.charAt(gapIndex) == 'L');
                    Integer litGap = (Integer) gap;
                    if (litGap == null) {
                        hint = null;
                    } else {
                        hint = new ChallengeConfig("fallback", 1, GridFactory.singletonSet(litGap), GridFactory.singletonSet(litGap),
                                noCells, "This one takes a longer chain. Look at the glowing square.",
                                "This one needs a longer chain than a hint can walk through, so here's the answer for this square: a lamp.");
                    }
                }
            }
        } else {
            hint = null;
        }
        if (hint != null) {
            // Any hint found goes through buildHintView; no hint gives null rather than an empty
            // view.
            return LampHints.buildHintView(hint);
        }
        return null;
    }

    @Override
    public final long getColor() {
        return 4285758265L;
    }

    @Override
    public final String getId() {
        return "lamps";
    }

    @Override
    public final String getDescription() {
        return "Light every square, no lamp seeing another";
    }

    @Override
    public final List getControls() {
        return controls;
    }

    @Override
    public final void drawPuzzle(PuzzleState state, ActionFunction onAction, boolean enabled, UiComposer composer, int changed) {
        // Opens a restart group; the callback set at the end replays this call with the same
        // arguments when the group must run again.
        composer.startRestartGroup(-1537197138);
        // Each parameter adds one bit pair to the caller's flags: the higher bit when composer
        // reports a change, the lower otherwise (4 or 2 for state, 32 or 16 for onAction, 256 or
        // 128 for enabled, 2048 or 1024 for this). shouldExecute uses the result to choose between
        // rebuilding and skipping to the group end.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Cell c = (Cell) state;
            int n = c.size;
            CellCompanion companion = Cell.Companion;
            int stateBits = dirty & 0xe;
            // sink follows the incoming Cell and onAction; its current value is the board drawn
            // when no override is held.
            ActionSink sink = ActionSinks.rememberActionSink(c, onAction, composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            // rememberedValue takes no key, so slots are matched by call order: the first read
            // here is the override slot and the second the line-flash set. Reordering or inserting
            // remembered reads shifts every slot after them.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue committedOverride = (MutableValue) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = StateFactory.mutableStateOf(EmptyCells.EMPTY);
                composer.updateRememberedValue(remembered1);
            }
            MutableValue lineFlash = (MutableValue) remembered1;
            Cell override = (Cell) committedOverride.getValue();
            Cell rendered;
            // While an override Cell is held, it is drawn with crossOutAll applied over the
            // squares in lineFlash, in place of the sink's value.
            if (override != null) {
                rendered = BoardEdits.crossOutAll(override, (Set) lineFlash.getValue());
            } else {
                rendered = (Cell) sink.getCurrentValue();
            }
            BoardTheme theme = (BoardTheme) composer.consume(Colors.LocalBoardTheme);
            LabelMeasurer measurer = Measurers.rememberTextMeasurer(composer);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
            HintPaint hintPaint = LocalDarkTheme.rememberHintPaint(0, 7, 0L, composer);
            BoardHighlight highlight = hintPaint.highlight;
            long glow = hintPaint.glow;
            ButtonShape pulse = hintPaint.pulse;
            String marks = rendered.marks;
            int size = rendered.size;
            String cells = rendered.cells;
            List directions = TsumegoSolver.directions;
            // Conflicting lamps are gathered from the rendered board, not the incoming state, so
            // drawn lamps and reported conflicts agree.
            LinkedHashSet conflictingLamps = TsumegoSolver.conflictingLamps(size, cells, rendered.lampPositions());
            boolean[] lit = rendered.getLitCells();
            IndexRange allCells = Ranges.rangeOf(0, size * size);
            Set brokenClues = new LinkedHashSet<>();
            Iterator iterator = allCells.iterator();
            // A clue is broken when it has too many lamps or too few places left for them.
            while (((RangeIterator) iterator).hasNext) {
                Object element = ((RangeIterator) iterator).next();
                int index = ((Number) element).intValue();
                int clue = rendered.clueAt(index);
                if (clue >= 0) {
                    CellList neighbors = Arrangements.neighborsOf(index, size);
                    ArrayList open = new ArrayList<>();
                    ListIterator neighborIterator = (ListIterator) neighbors.listIterator(0);
                    while (neighborIterator.hasNext()) {
                        Object neighbor = neighborIterator.next();
                        if (!rendered.hasLamp(((Number) neighbor).intValue())) {
                            open.add(neighbor);
                        }
                    }
                    // open holds the clue's neighbours where hasLamp is false; lamps counts those
                    // marked 'L'.
                    int lamps;
                    if (open.isEmpty()) {
                        lamps = 0;
                    } else {
                        int openSize = open.size();
                        int position = 0;
                        lamps = 0;
                        while (position < openSize) {
                            Object neighbor = open.get(position);
                            position++;
                            if (marks.charAt(((Number) neighbor).intValue()) == 'L' && ++lamps < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // free counts open neighbours that carry no 'L' mark and are not lit, the
                    // squares where a lamp could still go.
                    int free;
                    if (open.isEmpty()) {
                        free = 0;
                    } else {
                        int openSize = open.size();
                        int position = 0;
                        free = 0;
                        while (position < openSize) {
                            Object neighbor = open.get(position);
                            position++;
                            int neighborIndex = ((Number) neighbor).intValue();
                            if (marks.charAt(neighborIndex) != 'L' && !lit[neighborIndex] && ++free < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Example: a 2 with one lamp beside it and every other neighbour lit has lamps
                    // 1 and free 0, so 1 < 2 marks it broken; three lamps beside it would break it
                    // the other way.
                    if (lamps > clue || lamps + free < clue) {
                        brokenClues.add(element);
                    }
                }
            }
            SetPair mistakes = new SetPair(conflictingLamps, brokenClues);
            // mistakes is passed on as computed for this pass; shownMistakes comes from
            // Ranges.rememberSaveable with the cell and mark strings as keys.
            SetPair shownMistakes = (SetPair) Ranges.rememberSaveable(mistakes, cells, marks, composer);
            boolean cellsChanged = composer.changed(c.cells);
            Object remembered2 = composer.rememberedValue();
            // Clue groups are rebuilt only when the incoming cell string changes or on first use.
            // Each group is an int array of a clue index followed by its neighbours where hasLamp
            // is false; only clues above zero get a group, and they come from c, not from the
            // override.
            if (cellsChanged || remembered2 == empty) {
                IndexRange puzzleCells = Ranges.rangeOf(0, n * n);
                ArrayList clueCells = new ArrayList<>();
                Iterator clueIterator = puzzleCells.iterator();
                while (((RangeIterator) clueIterator).hasNext) {
                    Object element = ((RangeIterator) clueIterator).next();
                    if (c.clueAt(((Number) element).intValue()) > 0) {
                        clueCells.add(element);
                    }
                }
                ArrayList groups = new ArrayList<>(CollectionHelpers.capacityOf(clueCells, 10));
                int clueCount = clueCells.size();
                int position = 0;
                while (position < clueCount) {
                    Object element = clueCells.get(position);
                    position++;
                    int clueIndex = ((Number) element).intValue();
                    List own = CollectionHelpers.singletonList(clueIndex);
                    CellList neighbors = Arrangements.neighborsOf(clueIndex, n);
                    ArrayList open = new ArrayList<>();
                    ListIterator neighborIterator = (ListIterator) neighbors.listIterator(0);
                    while (neighborIterator.hasNext()) {
                        Object neighbor = neighborIterator.next();
                        if (!c.hasLamp(((Number) neighbor).intValue())) {
                            open.add(neighbor);
                        }
                    }
                    groups.add(CollectionUtils.toIntArray(CollectionUtils.plus(own, open)));
                }
                composer.updateRememberedValue(groups);
                remembered2 = groups;
            }
            List clueGroups = (List) remembered2;
            List markCells = ListFactory.cellIndices(c.marks);
            // The predicate is rebuilt when the group list instance changes or stateBits is 4, the
            // change bit the state parameter contributes to dirty.
            boolean groupsChanged = composer.changedInstance(clueGroups) | stateBits == 4;
            Object remembered3 = composer.rememberedValue();
            if (groupsChanged || remembered3 == empty) {
                remembered3 = new SwitchPredicate(clueGroups, c, (byte) 3);
                composer.updateRememberedValue(remembered3);
            }
            // The animation state tracks the mark cells and clue groups; it is of the type
            // drawBoard and drawBoardSafe read their scale, focus and flash values from.
            ListItemAnimState animation = BoardAnimator.rememberBoardState(markCells, clueGroups, null, (ActionFunction) remembered3,
                    composer, 0, 4);
            boolean layoutChanged = composer.changed(cells);
            Object remembered4 = composer.rememberedValue();
            // The drag cell starts as null and is replaced by a fresh null state whenever the
            // rendered cell string changes, so a drag in progress does not carry over to a new
            // layout.
            if (layoutChanged || remembered4 == empty) {
                remembered4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered4);
            }
            MutableValue dragCell = (MutableValue) remembered4;
            UiModifier fill = Sizing.fillFraction(BaseModifier.INSTANCE, 1.0F);
            boolean placementChanged = composer.changed(dragCell) | composer.changed(n) | composer.changedInstance(sink);
            Object remembered5 = composer.rememberedValue();
            // The placement action is recreated when the drag state, side length or sink changes,
            // so it holds the current sink and drag state.
            if (placementChanged || remembered5 == empty) {
                remembered5 = new CellPlacementAction(n, sink, dragCell, (byte) 0);
                composer.updateRememberedValue(remembered5);
            }
            // The board area fills its parent, is wrapped by CellUtils.guessPanel with the enabled
            // flag and the placement action, and is padded by 14; the measuring step receives
            // every value computed here, including both mistake sets, the drag and override states
            // and the animation.
            Draw.boxWithConstraints(
                    Padding.all(CellUtils.guessPanel(fill, enabled, false, (CellFunction) remembered5, composer,
                            dirty >> 3 & 0x70 | 6, 2), 14.0F),
                    BoardGenerator.CENTER,
                    CollectionUtils.composableLambda(-1850082172,
                            new PagerMeasureStep(n, density, highlight, glow,
                                    pulse, mistakes, shownMistakes, theme, enabled, sink, (TextMeasurer) measurer, dragCell,
                                    committedOverride, lineFlash, rendered, animation),
                            composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the callback captures
        // the original arguments, including changed.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PuzzleRestart(this, state, onAction, enabled, changed, (byte) 11);
        }
    }

    @Override
    public final List getExamples() {
        return (List) lazyExamples.getValue();
    }

    @Override
    public final String getHardestTechnique(PuzzleState solution) {
        List directions = TsumegoSolver.directions;
        Cell cell = (Cell) solution;
        int size = cell.size;
        String cells = cell.cells;
        Board board = new Board(cells, size);
        int[] marks = new int[size * size];
        // Technique kinds ranked by their position here: a later entry counts as harder.
        List order = CollectionHelpers.listOf(new String[]{"starve", "dark", "what-if"});
        int hardest = -1;
        while (true) {
            // Replays the solver's deductions from a fresh mark array, applying each one, until
            // analyze returns nothing. Example: a run of "dark" and "starve" steps leaves hardest
            // at 1 and returns "dark". Kinds outside the list leave the maximum unchanged, and if
            // none is listed hardest stays -1 when passed to getOrNull.
            Deduction hint = TsumegoSolver.analyze(board, marks, 2);
            if (hint == null) {
                return (String) CollectionUtils.getOrNull(hardest, order);
            }
            hardest = Math.max(hardest, order.indexOf(hint.kind));
            TsumegoSolver.applyMove(marks, hint);
        }
    }

    @Override
    public final void drawHeader(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1581931751);
        int dirty;
        // Same restart pattern as drawPuzzle with one parameter: the modifier's change bit is
        // computed only when changed carries neither of the values 2 or 4 for it.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardTheme theme = (BoardTheme) composer.consume(Colors.LocalBoardTheme);
            LabelMeasurer measurer = Measurers.rememberTextMeasurer(composer);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
            // The header box is centred and drawn by a DensityMeasurer holding the density, theme
            // and text measurer read just above.
            Draw.box(modifier, BoardGenerator.CENTER,
                    CollectionHelpers.composableLambda(1095061457, new DensityMeasurer(density, theme, measurer, (byte) 0), composer),
                    composer, dirty & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new HeaderRestart(this, modifier, changed, (byte) 15);
        }
    }

    @Override
    public final String getName() {
        return "Lamps";
    }
}
