/*
 * Board box content that draws the cells, handles pointers and shows overlays. c sizes square
 * cells from the box and grid, then puts a tap handler and a drag handler on a modifier of the
 * grid's size. It emits one layout node holding either a compact cell-by-cell drawing with block
 * outlines or the full drawGrid, then an optional bounds overlay and a hint rectangle. The hint
 * spans the two cells held in startCell and endCell. Those two MutableStates are read here and
 * also handed to the drag handler, and animState feeds the compact cells' animation modifiers and
 * the full grid's cell callback. The static helpers at the end forward to DrawScope drawing calls.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class BoardCanvas implements Function3 {
    public final GridConfig board;
    public final boolean highlighted;
    public final qn0 onTap;
    /**
     * Each holds a Pair cell position or null; the hint rectangle appears only while both are
     * non-null.
     */
    public final MutableState startCell;
    public final MutableState endCell;
    public final boolean compact;
    public final boolean showLabels;
    public final BoardTheme colors;
    public final ListItemAnimState animState;
    public final BoardHighlight bounds;
    public final long pointerOffset;
    public final ButtonShape shape;

    public BoardCanvas(GridConfig board, boolean highlighted, qn0 onTap, MutableState startCell, MutableState endCell, boolean compact, boolean showLabels, BoardTheme colors, ListItemAnimState animState, BoardHighlight bounds, long pointerOffset, ButtonShape shape) {
        this.board = board;
        this.highlighted = highlighted;
        this.onTap = onTap;
        this.startCell = startCell;
        this.endCell = endCell;
        this.compact = compact;
        this.showLabels = showLabels;
        this.colors = colors;
        this.animState = animState;
        this.bounds = bounds;
        this.pointerOffset = pointerOffset;
        this.shape = shape;
    }

    /**
     * Arguments arrive boxed as Object: the box scope, the Composer and the changed bits. The
     * method always returns Unit.a.
     */
    @Override
    public final Object c(Object boxScope, Object composer, Object changed) {
        BoardTheme colorsTheme = this.colors;
        long backgroundColor = colorsTheme.a;
        BoxConstraintsScope scope = (BoxConstraintsScope) boxScope;
        Composer mo = (Composer) composer;
        int changedBits = (Integer) changed;
        ShikakuPuzzle puzzle = ShikakuPuzzle.INSTANCE;
        scope.getClass();
        // Only when the caller left bits 1-2 clear is the scope tested; it then gets 4 if changed
        // and 2 if not.
        if ((changedBits & 6) == 0) {
            changedBits |= mo.g(scope) ? 4 : 2;
        }
        // The second argument is false only when bit 0 is clear and bits 1 and 4 are both set (18
        // of mask 0x13); the drawing runs otherwise.
        if (mo.O(changedBits & 1, (changedBits & 0x13) != 18)) {
            GridConfig grid = this.board;
            int cols = grid.a;
            int rows = grid.b;
            // One cell size serves both axes, so the board is cols * cellWidth wide and rows *
            // cellWidth high, and dp is that size converted through the density read from
            // LocalDensityOwner.h.
            float cellWidth = ComposeUtils2.cellSize(scope, cols, rows);
            float dp = ((DensityScope) mo.k(LocalDensityOwner.h)).C(cellWidth);
            MutableState startState = this.startCell;
            Pair startPair = (Pair) startState.getValue();
            MutableState endState = this.endCell;
            Pair endPair;
            Block hintBlock;
            // endPair is read only when startPair is non-null; the hint is the union of the two
            // cells' rectangle from ShikakuPuzzle.unionRect.
            if (startPair != null && (endPair = (Pair) endState.getValue()) != null) {
                hintBlock = ShikakuPuzzle.unionRect(startPair, endPair);
            } else {
                hintBlock = null;
            }
            float cellSizeF = cols * cellWidth;
            NoOpModifier noOp = NoOpModifier.INSTANCE;
            Modifier4 base = RectUtils.insetXY(Size2.c(Size2.i(noOp, cellSizeF), rows * cellWidth), cols, rows);
            boolean isHighlighted = this.highlighted;
            Boolean highlightedBoxed = isHighlighted;
            // The tap handler is rebuilt when highlighted, dp, grid or onTap changes, or when
            // nothing is stored; it captures exactly those four.
            boolean z = mo.h(isHighlighted) | mo.d(dp) | mo.i(grid);
            qn0 onTapFn = this.onTap;
            boolean z1 = z | mo.g(onTapFn);
            Object o3 = mo.L();
            PreferenceCodec empty = Empty.EMPTY;
            Object pointerHandler;
            if (!z1 && o3 != empty) {
                pointerHandler = o3;
            } else {
                float dpCopy;
                GridConfig gridCopy;
                qn0 onTapCopy;
                pointerHandler = new PointerLambda(isHighlighted, gridCopy = grid, dpCopy = dp, onTapCopy = onTapFn, (byte) 1);
                grid = gridCopy;
                onTapFn = onTapCopy;
                dp = dpCopy;
                mo.g0(pointerHandler);
            }
            Modifier4 withTap = Pointer.b(base, grid, highlightedBoxed, (PointerInputEventHandler) pointerHandler);
            Boolean highlightedBoxed2 = isHighlighted;
            // The drag handler, a TapModifier, also depends on both cell states, so it is rebuilt
            // when either MutableState instance changes.
            boolean z2 = mo.h(isHighlighted) | mo.g(startState) | mo.d(dp) | mo.i(grid) | mo.g(endState) | mo.g(onTapFn);
            Object o6 = mo.L();
            Object dragHandler;
            if (!z2 && o6 != empty) {
                dragHandler = o6;
            } else {
                GridConfig gridCopy;
                float dpCopy;
                dragHandler = new TapModifier(isHighlighted, dpCopy = dp, gridCopy = grid, startState, endState, onTapFn);
                dp = dpCopy;
                grid = gridCopy;
                mo.g0(dragHandler);
            }
            // Both handlers are installed with grid and highlighted as their keys, with the drag
            // handler layered over the tap one.
            Modifier4 withDrag = Pointer.b(withTap, grid, highlightedBoxed2, (PointerInputEventHandler) dragHandler);
            IntrinsicMeasurePolicy measurePolicy = mi.c(LineSolver.f, false);
            int hashCode = Long.hashCode(mo.T);
            s32 composition = mo.m();
            Modifier4 tapped = FlowUtils2.rememberScopedModifier(mo, withDrag);
            Layout2.c.getClass();
            mo.a0();
            if (mo.S) {
                mo.l(ComposeTypes.T);
            } else {
                mo.j0();
            }
            CellFactory.r(LineSolver.C, mo, measurePolicy);
            CellFactory.r(LineSolver.B, mo, composition);
            Integer hashBoxed = hashCode;
            CellFactory.r(LineSolver.D, mo, hashBoxed);
            CellFactory.o(mo, LineSolver.E);
            CellFactory.r(LineSolver.A, mo, tapped);
            boolean compactValue = this.compact;
            boolean showLabelsValue = this.showLabels;
            ListItemAnimState anim = this.animState;
            // The compact path draws every cell itself. Its index is row * cols + col, so with
            // cols 5 the cell at row 2, column 3 is 13. Its colour comes from its block, or theme
            // colour r when no block covers it, and its number from grid.c at that index. Each
            // block in grid.d then gets an outline of width 2 in its dark colour.
            if (compactValue) {
                mo.X(-604321459);
                mo.X(1781622454);
                for (int row = 0; row < rows; row++) {
                    mo.X(1781624106);
                    for (int col = 0; col < cols; col++) {
                        int index = row * cols + col;
                        Block block = grid.b(row, col);
                        long cellColor;
                        if (block != null) {
                            cellColor = ShikakuPuzzle.colorFor(block, showLabelsValue);
                        } else {
                            cellColor = colorsTheme.r;
                        }
                        puzzle.drawCellDefault(cellWidth, row, col, cellColor, (Integer) grid.c.get(index), BoardAnimator.animateBoard(noOp, anim, index, ColorTones.tone(4287463741L)), (UiComposer) mo, 1572864, 0);
                    }
                    mo.q(false);
                }
                mo.q(false);
                for (Block block : (List<Block>) grid.d) {
                    mi.a(lm1.o(ShikakuPuzzle.cellRectModifier(block, cellWidth, 1.0F), 2.0F, ShikakuPuzzle.darkColorFor(block, showLabelsValue), ih2.b(4.0F)), mo, 0);
                }
                mo.q(false);
            } else {
                // The full path hands drawing to drawGrid. The cell callback is a StateUpdater4 of
                // mode 4 rebuilt when anim changes, and the second callback an ActionDispatcher
                // rebuilt when grid changes.
                mo.X(-603606165);
                int cols2 = grid.a;
                int rows2 = grid.b;
                List cells = grid.d;
                boolean animChanged = mo.g(anim);
                Object o8 = mo.L();
                if (animChanged || o8 == empty) {
                    o8 = new StateUpdater4(anim, (byte) 4);
                    mo.g0(o8);
                }
                Callback1 onCellTap = (Callback1) o8;
                boolean gridChanged = mo.i(grid);
                Object o9 = mo.L();
                if (gridChanged || o9 == empty) {
                    o9 = new ActionDispatcher(grid, (byte) 16);
                    mo.g0(o9);
                }
                puzzle.drawGrid(cellWidth, cols2, rows2, cells, showLabelsValue, onCellTap, (Callback1) o9, mo, 12582912, 0);
                mo.q(false);
            }
            BoardHighlight n = this.bounds;
            // The bounds overlay is drawn only for a non-empty BoardHighlight, and its
            // BoundsModifier is rebuilt when grid, bounds, dp, colors, pointerOffset or shape
            // changes.
            if (!n.isEmpty()) {
                mo.X(-603150000);
                Modifier4 rp4 = ModifierFactory.INSTANCE.withDefaultTransform(noOp);
                boolean z3 = mo.i(grid) | mo.i(n) | mo.d(dp) | mo.g(colorsTheme);
                long pointerOff = this.pointerOffset;
                boolean z4 = z3 | mo.f(pointerOff);
                ButtonShape shapeValue = this.shape;
                boolean z5 = z4 | mo.g(shapeValue);
                Object o9 = mo.L();
                if (z5 || o9 == empty) {
                    o9 = new BoundsModifier(grid, n, dp, colorsTheme, pointerOff, shapeValue);
                    mo.g0(o9);
                }
                Draw.c(rp4, (qn0) o9, mo, 0);
                mo.q(false);
            } else {
                mo.X(-601279894);
                mo.q(false);
            }
            // Compact mode draws the hint as a fill of the background colour at 0.22 with a 3-wide
            // border, corner 4. Full mode uses a gradient fill with corners of 0.14 * cellWidth
            // and a third cellRectModifier argument of 0.04 * cellWidth. Example: cellWidth 40
            // gives corners 5.6 and 1.6.
            if (hintBlock == null) {
                mo.X(-600984930);
                mo.q(false);
            } else {
                mo.X(-600984929);
                if (compactValue) {
                    mo.X(1846208756);
                    mi.a(lm1.o(UtilsKt.g(IndexUtils.s(ShikakuPuzzle.cellRectModifier(hintBlock, cellWidth, 1.0F), ih2.b(4.0F)), Color2.b(0.22F, backgroundColor), lm1.i), 3.0F, backgroundColor, ih2.b(4.0F)), mo, 0);
                    mo.q(false);
                } else {
                    mo.X(1846616685);
                    Colour m1 = Colour.m;
                    Colour palette = ComposeUtils.D(mo);
                    hh2 corners = ih2.b(0.14F * cellWidth);
                    mi.a(lm1.o(Backgrounds.background(IndexUtils.s(ShikakuPuzzle.cellRectModifier(hintBlock, cellWidth, 0.04F * cellWidth), corners), palette.gradient.brush(), null, 2), 3.0F, palette.g, corners), mo, 0);
                    mo.q(false);
                }
                mo.q(false);
            }
            mo.q(true);
        } else {
            mo.R();
        }
        return Unit.a;
    }

    // Draw steps of the board painters (LampsPuzzle, TallyPuzzle) in the Kotlin default form.
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, long size, Object style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, style, mask);
    }

    /**
     * Identical to drawRect; both forward the same arguments to DrawScope.drawRect.
     */
    public static void fillRect(DrawScope scope, long color, long topLeft, long size, Object style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, style, mask);
    }

    /** color is a boxed packed colour (Long or Color2). */
    public static void fillRect(DrawScope scope, Object color, long topLeft, long size, Object style, int mask) {
        // A Color2 gives its value field; anything else is cast to Number, so another type throws
        // ClassCastException and null throws NullPointerException.
        long packed = color instanceof Color2 ? ((Color2) color).value : ((Number) color).longValue();
        DrawScope.drawRect(scope, packed, topLeft, size, style, mask);
    }

    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, float alpha, int mask) {
        DrawScope.drawRoundRect(scope, color, topLeft, size, cornerRadius, style, alpha, mask);
    }

    /**
     * Identical to drawRoundRect.
     */
    public static void fillRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, float alpha, int mask) {
        DrawScope.drawRoundRect(scope, color, topLeft, size, cornerRadius, style, alpha, mask);
    }

    /**
     * The brush forms take alpha before style, unlike the colour forms, where style comes first.
     */
    public static void drawBrushRoundRect(DrawScope scope, Object brush, long topLeft, long size, long cornerRadius, float alpha, Object style, int mask) {
        DrawScope.drawRoundRect(scope, brush, topLeft, size, cornerRadius, alpha, style, mask);
    }

    public static void fillRoundRectBrush(DrawScope scope, Object brush, long topLeft, long size, long cornerRadius, float alpha, Object style, int mask) {
        DrawScope.drawRoundRect(scope, brush, topLeft, size, cornerRadius, alpha, style, mask);
    }

    public static void drawPath(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }
}
