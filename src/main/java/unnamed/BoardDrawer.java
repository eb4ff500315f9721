/*
 * Draws one frame of an arrow board into the given draw scope. It paints the rounded background
 * and cells, then the checked and hint markers, then each arrow not yet removed with its dim,
 * highlight, selection blend, lift and shake, and last the exit animations of removed arrows from
 * the overlays list. Animated values are read from their state holders on every call, so the
 * drawer keeps no state between frames.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class BoardDrawer implements qn0, SuspendFunction1 {
    public final PuzzleSubstate23 boardModel;
    public final BoardInfo theme;
    public final ListItemAnimState pieceSet;
    public final int[] rankIndices;
    public final boolean flipped;
    public final BoardHighlight highlight;
    public final sv2 animationProgress;
    public final boolean initialLayout;
    public final pt1 selection;
    public final pt1 checkedSquare;
    public final pt1 hintSquare;
    /**
     * Removal effects drawn in the final pass; each carries an arrow index, a progress state and a
     * sparkles flag.
     */
    public final ru2 overlays;

    public BoardDrawer(PuzzleSubstate23 boardModel, BoardInfo theme, ListItemAnimState pieceSet, int[] rankIndices, boolean flipped, BoardHighlight highlight, sv2 animationProgress, boolean initialLayout, pt1 selection, pt1 checkedSquare, pt1 hintSquare, ru2 overlays) {
        this.boardModel = boardModel;
        this.theme = theme;
        this.pieceSet = pieceSet;
        this.rankIndices = rankIndices;
        this.flipped = flipped;
        this.highlight = highlight;
        this.animationProgress = animationProgress;
        this.initialLayout = initialLayout;
        this.selection = selection;
        this.checkedSquare = checkedSquare;
        this.hintSquare = hintSquare;
        this.overlays = overlays;
    }

    @Override
    public final Object i(Object drawScopeObject) {
        ru2 overlays = this.overlays;
        nc0 drawScope = (nc0) drawScopeObject;
        List bounds = ArrowLevel.bounds;
        ArrowLevel level = ArrowLevel.instance;
        drawScope.getClass();
        // The scope size packs width into the high 32 bits and height into the low 32 bits, each
        // as raw float bits.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        PuzzleSubstate23 board = this.boardModel;
        int columns = board.columns;
        List removed = board.removed;
        List arrows = board.arrows;
        // Cells are square and sized by width alone: a 500-wide scope with 5 columns gives 100 per
        // cell.
        float cellSize = width / columns;
        boolean isClassicTheme = ThemeSelector.isClassicTheme();
        BoardInfo boardInfo = this.theme;
        ListItemAnimState pieceSet = this.pieceSet;
        if (isClassicTheme) {
            long background = boardInfo.surfaceColor;
            float radius = 0.25f * cellSize;
            // Fills the scope with a rounded rectangle whose corner radius, a quarter cell, is
            // packed into both halves of one long.
            nc0.T(drawScope, background, 0L, 0L, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, null, 0.0f, 246);
            ArrowLevel.drawCells(drawScope, board.columns, board.rows, cellSize, xs.b(0.35f, boardInfo.onSurfaceColor), pieceSet, nh.b(4290341835L));
        } else {
            Colour defaultColour = Colour.DEFAULT;
            Colour palette = ComposeUtils.boardPalette(boardInfo);
            long background = palette.surfaceColor;
            float radius = cellSize * 0.25f;
            nc0.T(drawScope, background, 0L, 0L, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, null, 0.0f, 246);
            // The stroke is 8% of a cell but at least 1.5, so small boards keep a visible outline:
            // cellSize 10 gives 1.5, and cellSize 50 gives 4.
            float strokeWidth = Math.max(cellSize * 0.08f, 1.5f);
            long outline = palette.outlineColor;
            float halfStroke = strokeWidth / 2.0f;
            // The outline is shifted in by half the stroke and shrunk by a full stroke, so the
            // stroke's outer edge lands on the scope bounds.
            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 4294967295L;
            float outlineWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - strokeWidth;
            float outlineHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - strokeWidth;
            long outlineWidthBits = Float.floatToRawIntBits(outlineWidth);
            nc0.T(drawScope, outline, topLeft, Float.floatToRawIntBits(outlineHeight) & 4294967295L | outlineWidthBits << 32,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L,
                    new nx2(strokeWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            ArrowLevel.drawCells(drawScope, board.columns, board.rows, cellSize, xs.b(0.3f, palette.contentColor), pieceSet, nh.b(4290341835L));
        }
        LayoutMetrics layoutMetrics = (LayoutMetrics) this.selection.getValue();
        // fade is 0 with no selection; otherwise it doubles the remaining animation, capped at 1.
        // Progress 0.75 gives 0.5, and any progress at or below 0.5 gives 1.
        float fade = layoutMetrics == null ? 0.0f : Math.min(1.0f, (1.0f - ((Number) layoutMetrics.inset.d()).floatValue()) * 2.0f);
        pt1 checked = this.checkedSquare;
        // A negative index means no checked arrow, and a removed arrow gets no marker.
        if (((Number) checked.getValue()).intValue() >= 0 && !removed.contains(((Number) checked.getValue()).intValue())) {
            List checkedCells = (List) arrows.get(((Number) checked.getValue()).intValue());
            ArrowLevel.drawArrow(cellSize, 0.0f, 0.75f, board.columns, 16, xs.b(0.45f, nh.b(4290341835L)), drawScope, checkedCells);
        }
        Number hint = (Integer) this.hintSquare.getValue();
        if (hint != null) {
            int hintCell = hint.intValue();
            int hintArrow = board.arrowIndexAt(hintCell);
            long hintColor = xs.b(0.45f, nh.b(4290341835L));
            // If the hint cell lies on an arrow, that whole arrow is outlined; otherwise a ring
            // marks the bare cell.
            if (hintArrow >= 0) {
                List hintCells = (List) arrows.get(hintArrow);
                ArrowLevel.drawArrow(cellSize, 0.0f, 0.75f, board.columns, 16, hintColor, drawScope, hintCells);
            } else {
                // Cell centre from the row-major index: with 5 columns, cell 7 is column 2, row 1,
                // centred at (2.5, 1.5) cell sizes.
                float centerX = (hintCell % columns + 0.5f) * cellSize;
                float centerY = (hintCell / columns + 0.5f) * cellSize;
                nc0.U(drawScope, hintColor, cellSize * 0.35f,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L,
                        new nx2(cellSize * 0.08f, 0.0f, 0, 0, null, 30), 104);
            }
        }
        int size = arrows.size();
        int index = 0;
        boolean isFlipped;
        int[] ranks;
        while (true) {
            // rankIndices and flipped are assigned before the bound check, so they hold values
            // after the loop even with no arrows, and they are reused for the exit animations.
            ranks = this.rankIndices;
            isFlipped = this.flipped;
            if (index >= size) {
                break;
            }
            if (!removed.contains(index)) {
                List colors = ListKt.COLORS;
                // The base colour comes from the bounds entry picked by this arrow's rank,
                // together with flipped.
                long color = ListKt.arrowColor(((Number) bounds.get(ranks[index])).floatValue(), isFlipped);
                HighlightFlags flags = HighlightRules.flagsFor(this.highlight, index, true);
                if (flags.dimmed) {
                    color = xs.b(0.3f, color);
                }
                // A highlighted arrow first gets an underlay whose alpha is half the animation
                // progress, so the arrow itself is then drawn over it.
                if (flags.highlighted) {
                    List highlightedCells = (List) arrows.get(index);
                    int columnCount = board.columns;
                    long highlightColor = boardInfo.highlightColor;
                    ArrowLevel.drawArrow(cellSize, 0.0f, 0.6f, columnCount, 16, xs.b(((Number) this.animationProgress.getValue()).floatValue() * 0.5f, highlightColor), drawScope, highlightedCells);
                }
                // Both selected arrows, at the width and height indexes, blend toward the
                // selection colour by fade.
                if (layoutMetrics != null && (index == layoutMetrics.width || index == layoutMetrics.height)) {
                    color = lm1.D(fade, color, boardInfo.selectionColor);
                }
                boolean isInitialLayout = this.initialLayout;
                float lift;
                if (layoutMetrics != null && index == layoutMetrics.width && !isInitialLayout) {
                    float progress = ((Number) layoutMetrics.inset.d()).floatValue();
                    float density = layoutMetrics.density;
                    // Lift rises linearly over the first 0.13 of progress and falls back to zero
                    // by progress 0.565. It is then squared, so at progress 0.065 the phase is 0.5
                    // and the lift is a quarter of density.
                    if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
                        float phase;
                        if (progress < 0.13f) {
                            phase = progress / 0.13f;
                        } else {
                            phase = 1.0f - (progress - 0.13f) / 0.435f;
                            if (phase < 0.0f) {
                                phase = 0.0f;
                            }
                        }
                        lift = density * phase * phase;
                    } else {
                        lift = 0.0f;
                    }
                } else {
                    lift = 0.0f;
                }
                if (layoutMetrics != null && index == layoutMetrics.height && !isInitialLayout) {
                    // The second selected arrow shakes along the direction of the first selected
                    // arrow's cells.
                    int direction = CoroutineUtilsKt.directionOf(columns, (List) arrows.get(layoutMetrics.width));
                    float progress = ((Number) layoutMetrics.inset.d()).floatValue();
                    float shake;
                    if (!(progress <= 0.13f) && !(progress >= 1.0f)) {
                        // From progress 0.13 to 1 the wave makes two sine cycles of amplitude 0.2
                        // cells, damped by the square of the remaining phase. At phase 0.125 that
                        // is 0.2 × 0.875² ≈ 0.153 cells.
                        float phase = (progress - 0.13f) / 0.87f;
                        float wave = (float) Math.sin(12.566371f * phase) * 0.2f;
                        float decay = 1.0f - phase;
                        shake = wave * decay * decay;
                    } else {
                        shake = 0.0f;
                    }
                    float shakeDistance = shake * cellSize;
                    float offsetX = IndexUtils.DX[direction] * shakeDistance;
                    float offsetY = IndexUtils.DY[direction] * shakeDistance;
                    ((e3) drawScope.J().a).J(offsetX, offsetY);
                    // The translation is undone in finally, so later arrows and overlays are not
                    // drawn shifted even if drawing throws.
                    try {
                        List shakenCells = (List) arrows.get(index);
                        ArrowLevel.drawArrow(cellSize, 0.0f, 0.0f, board.columns, 112, color, drawScope, shakenCells);
                    } finally {
                        ((e3) drawScope.J().a).J(-offsetX, -offsetY);
                    }
                } else {
                    List cells = (List) arrows.get(index);
                    // Ordinary arrows draw with lift, which stays zero except for the lifting
                    // selected arrow.
                    ArrowLevel.drawArrow(cellSize, lift, 0.0f, board.columns, 96, color, drawScope, cells);
                }
            }
            index++;
        }
        float fullWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float fullHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
        pb drawContext = drawScope.J();
        // The current draw context size is captured so that restoreDrawState in finally can return
        // the context to it after the overlay pass.
        long previousSize = drawContext.v();
        drawContext.p().n();
        try {
            ((e3) drawContext.a).h(0.0f, 0.0f, fullWidth, fullHeight, 1);
            ListIterator listIterator = overlays.listIterator();
            while (true) {
                rt0 cursor = (rt0) listIterator;
                if (!cursor.hasNext()) {
                    break;
                }
                RemovalEffect effect = (RemovalEffect) cursor.next();
                int arrowIndex = effect.index;
                // Only effects whose arrow is already in removed are drawn; the others are passed
                // over this frame.
                if (removed.contains(arrowIndex)) {
                    List exitCells = (List) arrows.get(arrowIndex);
                    // Progress 1 moves the arrow by its exit path length plus its own length plus
                    // one cell: a 3-cell path and a 2-cell arrow give 6 cells.
                    float travel = CoroutineUtilsKt.exitPath(columns, board.rows, exitCells).size() + exitCells.size() + 1.0f;
                    float progress = ((Number) effect.progress.d()).floatValue();
                    if (effect.sparkles) {
                        int columnCount = board.columns;
                        float distance = progress * travel;
                        // Sparkle alpha falls with the cube of progress and the arrow's alpha with
                        // the square, so the arrow fades sooner: at progress 0.5 the sparkles keep
                        // 0.875 and the arrow keeps 0.75.
                        float sparkleAlpha = 1.0f - progress * progress * progress;
                        ArrowLevel.drawSparkles(cellSize, distance, sparkleAlpha, columnCount, effect.index, isFlipped ? ArrowLevel.wallColor : ArrowLevel.accentColor, drawScope, exitCells);
                    }
                    int columnCount = board.columns;
                    List colors = ListKt.COLORS;
                    ArrowLevel.drawArrow(cellSize, progress * travel, 0.0f, columnCount, 96,
                            xs.b(1.0f - progress * progress, ListKt.arrowColor(((Number) bounds.get(ranks[arrowIndex])).floatValue(), isFlipped)), drawScope,
                            exitCells);
                }
            }
        } finally {
            TextBuilder.restoreDrawState(drawContext, previousSize);
        }
        return fe3.a;
    }
}
