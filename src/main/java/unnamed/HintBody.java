package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Kings board's content (KingsPuzzle.board puts it in the centred box, under HintLayoutLambda's taps): the board
 * shown (visible: the board, or the pending mark's result) as a full-width square of squares, each in its region's
 * colour (remapping: region id -> palette entry, as regionNames names them), the hinted squares (selection.focus)
 * washed with tint at the pulsing alpha, its other squares (selection.soft) ringed in the tint, thin lines between squares and thick ones along region borders; over each
 * square its mark, drawn by the first commit's StateSwitchLambda (the square's content it takes: conflicts its ringed
 * kings, solution the squares the kings rule out, dotted). A guess: the body stands in no file; the other captured
 * states (drag, paint mark, why...) are kept but not drawn.
 */
public final class HintBody implements kotlin.jvm.functions.Function3 {
    public final KingsState state;
    public final AppColors palette;
    public final boolean enabled;
    public final MutableValue drag;
    public final MutableValue hint;
    public final IntStateHolder selected;
    public final MutableLongState conflictTimestamp;
    public final ObjectChangeListener onUpdate;
    public final MutableValue lastHintIndex;
    public final MutableValue paintMarkState;
    public final MutableValue why;
    public final SquareKind paintMark;
    public final KingsState visible;
    public final BoardHighlight selection;
    public final int[] remapping;
    public final long tint;
    public final AlphaSource alpha;
    public final Set conflicts;
    public final Set solution;

    public HintBody(KingsState state, AppColors palette, boolean enabled, MutableValue drag, MutableValue hint, IntStateHolder selected,
            MutableLongState conflictTimestamp, ObjectChangeListener onUpdate, MutableValue lastHintIndex, MutableValue paintMarkState,
            MutableValue why, SquareKind paintMark, KingsState visible, BoardHighlight selection, int[] remapping, long tint, AlphaSource alpha,
            Set conflicts, Set solution) {
        this.state = state;
        this.palette = palette;
        this.enabled = enabled;
        this.drag = drag;
        this.hint = hint;
        this.selected = selected;
        this.conflictTimestamp = conflictTimestamp;
        this.onUpdate = onUpdate;
        this.lastHintIndex = lastHintIndex;
        this.paintMarkState = paintMarkState;
        this.why = why;
        this.paintMark = paintMark;
        this.visible = visible;
        this.selection = selection;
        this.remapping = remapping;
        this.tint = tint;
        this.alpha = alpha;
        this.conflicts = conflicts;
        this.solution = solution;
    }

    /** The box content (scope, composer, changed): the board, full width and square. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Draw.boxWithConstraints(ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), 1.0f), null,
                new Callback3() {
                    @Override
                    public Object invoke(Object box, Object composer, Object changed) {
                        return squares((BoxConstraintsScope) box, (Composer) composer);
                    }
                }, (Composer) composer, 0, 2);
        return kotlin.Unit.INSTANCE;
    }

    /** The board's canvas, and over each square (of the box's width over the board's size) its StateSwitchLambda. */
    private Object squares(BoxConstraintsScope box, Composer composer) {
        Draw.canvas(ModifierOps.fillMaxSize(ModifierConstants.EMPTY, 1.0f), (qn0) this::draw, composer, 0);
        KingsState board = this.visible;
        int n = board.size;
        composer.startReplaceGroup(n);
        float cell = n > 0 ? box.maxWidth() / n : 0.0f;
        BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
        LinkedHashSet ringCells = new LinkedHashSet(this.conflicts);
        for (int square = 0; square < n * n; square++) {
            CellState mark = CellState.values()[((Enum) board.marks.get(square)).ordinal()];
            Draw.box(ModifierOps.size(ModifierOps.offset(ModifierConstants.EMPTY, (square % n) * cell, (square / n) * cell), cell),
                    Alignments.CENTER, new StateSwitchLambda(mark, ringCells, square, cell, theme, this.solution), composer, 0, 0);
        }
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }

    /** Draws the board into the canvas (a DrawScope). */
    public Object draw(Object target) {
        DrawScope draw = (DrawScope) target;
        KingsState board = this.visible;
        int n = board.size;
        float side = Math.min(DrawScope.xOf(draw.getSize()), DrawScope.yOf(draw.getSize()));
        if (n <= 0 || !(side > 0.0f)) {
            return kotlin.Unit.INSTANCE;
        }
        float cell = side / n;
        List regions = board.region;
        float pulse = ((Number) this.alpha.getValue()).floatValue();
        long lineColor = Colors.of(0x33000000L);
        long borderColor = Colors.of(0xCC000000L);
        for (int square = 0; square < n * n; square++) {
            float left = (square % n) * cell;
            float top = (square / n) * cell;
            int region = ((Number) regions.get(square)).intValue();
            int entry = region >= 0 && region < this.remapping.length ? this.remapping[region] : region;
            long fill = Colors.of(((Number) KingsPuzzle.colors.get(Math.floorMod(entry, KingsPuzzle.colors.size()))).longValue());
            DrawScope.drawRect(draw, fill, DrawScope.pack(left, top), DrawScope.pack(cell, cell), null, 0);
            if (this.selection.focus.contains(square)) {
                DrawScope.drawRect(draw, Colors.withAlpha(0.45f * pulse, this.tint), DrawScope.pack(left, top), DrawScope.pack(cell, cell), null, 0);
            }
        }
        // Thin lines between squares, thick ones where the region changes (and round the board).
        float thin = Math.max(1.0f, cell * 0.02f);
        float thick = Math.max(2.0f, cell * 0.07f);
        for (int row = 0; row < n; row++) {
            for (int column = 0; column < n; column++) {
                int square = row * n + column;
                int region = ((Number) regions.get(square)).intValue();
                float left = column * cell;
                float top = row * cell;
                if (column + 1 < n) {
                    boolean border = ((Number) regions.get(square + 1)).intValue() != region;
                    DrawScope.drawLine(draw, border ? borderColor : lineColor, DrawScope.pack(left + cell, top),
                            DrawScope.pack(left + cell, top + cell), border ? thick : thin, 0, 0);
                }
                if (row + 1 < n) {
                    boolean border = ((Number) regions.get(square + n)).intValue() != region;
                    DrawScope.drawLine(draw, border ? borderColor : lineColor, DrawScope.pack(left, top + cell),
                            DrawScope.pack(left + cell, top + cell), border ? thick : thin, 0, 0);
                }
            }
        }
        // The hint's other squares (selection.soft, those not in focus): a thin ring in the tint at half alpha, inset by
        // half its stroke, as the first commit's Mines and Nonogram boards draw their secondary cells.
        float ring = cell * 0.07f;
        for (Object other : this.selection.soft) {
            int square = ((Number) other).intValue();
            if (square >= 0 && square < n * n && !this.selection.focus.contains(square)) {
                DrawScope.drawRect(draw, Colors.withAlpha(0.5f, this.tint), DrawScope.pack((square % n) * cell + ring / 2, (square / n) * cell + ring / 2),
                        DrawScope.pack(cell - ring, cell - ring), new Stroke(ring, 0.0f, 0, 0, null, 30), 0);
            }
        }
        DrawScope.drawRect(draw, borderColor, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(side, side),
                new Stroke(thick, 0.0f, 0, 0, null, 30), 0);
        return kotlin.Unit.INSTANCE;
    }
}
