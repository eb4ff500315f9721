package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The nonogram board (NonogramPuzzle.select's box content). Kind 0 is the content: a canvas of the
 * board's shape (the grid with the row clues to its left and the column clues above) that draws
 * (kind 1) through NonogramPuzzle.drawBoard, and takes drags (kind 2). A press and drag marks the
 * squares from the first one along its row or column (NonogramPuzzle.cellsBetween) with the mode's
 * mark, or clears them when the first square already holds that mark; the marks show while the
 * finger is down and are handed to onChange as one move when it lifts, and the keyboard cursor
 * moves to the last square. Lines whose runs match their clue are tinted (checkClues); lines with
 * more filled squares than their clue adds up to are flagged (my guess at the flag). The keyboard
 * cursor is ringed in the accent colour. Geometry (cell size, clue area) follows drawBoard's
 * layout: row clue slots 0.62 of a cell wide, column clue slots 0.56 tall, 0.18 from the grid.
 */
public final class NonogramBoardContent implements CellFunction, qn0, PointerInputEventHandler {
    public final NonogramState state;
    public final int rowDepth;
    public final int columnDepth;
    public final Dimens dimens;
    public final List rowClues;
    public final List columnClues;
    public final TextEngine engine;
    public final MutableValue dragState;
    public final AppColors colors;
    public final BoardHighlight selection;
    public final long hintColor;
    public final AlphaSource pulse;
    public final boolean enabled;
    public final MutableValue cursorState;
    public final ChangeListener onChange;
    public final MutableValue mode;
    public final byte kind;

    public NonogramBoardContent(NonogramState state, int rowDepth, int columnDepth, Dimens dimens, List rowClues,
            List columnClues, TextEngine engine, MutableValue dragState, AppColors colors, BoardHighlight selection,
            long hintColor, AlphaSource pulse, boolean enabled, MutableValue cursorState, ChangeListener onChange,
            MutableValue mode) {
        this(state, rowDepth, columnDepth, dimens, rowClues, columnClues, engine, dragState, colors, selection,
                hintColor, pulse, enabled, cursorState, onChange, mode, (byte) 0);
    }

    private NonogramBoardContent(NonogramState state, int rowDepth, int columnDepth, Dimens dimens, List rowClues,
            List columnClues, TextEngine engine, MutableValue dragState, AppColors colors, BoardHighlight selection,
            long hintColor, AlphaSource pulse, boolean enabled, MutableValue cursorState, ChangeListener onChange,
            MutableValue mode, byte kind) {
        this.state = state;
        this.rowDepth = rowDepth;
        this.columnDepth = columnDepth;
        this.dimens = dimens;
        this.rowClues = rowClues;
        this.columnClues = columnClues;
        this.engine = engine;
        this.dragState = dragState;
        this.colors = colors;
        this.selection = selection;
        this.hintColor = hintColor;
        this.pulse = pulse;
        this.enabled = enabled;
        this.cursorState = cursorState;
        this.onChange = onChange;
        this.mode = mode;
        this.kind = kind;
    }

    private NonogramBoardContent withKind(byte kind) {
        return new NonogramBoardContent(state, rowDepth, columnDepth, dimens, rowClues, columnClues, engine, dragState,
                colors, selection, hintColor, pulse, enabled, cursorState, onChange, mode, kind);
    }

    /** Width and height of the whole (grid and clues) in cells. */
    private float columnsWide() {
        return state.width + 0.28f + 0.62f * rowDepth;
    }

    private float rowsHigh() {
        return state.height + 0.28f + 0.56f * columnDepth;
    }

    /** The geometry for a canvas of the packed size (px). */
    private BoardGeometry geometryFor(long size) {
        float cell = Math.min(DrawScope.xOf(size) / columnsWide(), DrawScope.yOf(size) / rowsHigh());
        return new BoardGeometry(cell, cell * (0.28f + 0.56f * columnDepth), cell * (0.28f + 0.62f * rowDepth));
    }

    /** Kind 0: the content (box scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Read here so that a drag under way or a cursor move draws the board again.
        dragState.getValue();
        cursorState.getValue();
        boolean dragChanged = composer.changed(state) | composer.changed(enabled) | composer.changed(mode)
                | composer.changed(dragState) | composer.changedInstance(onChange);
        Object drags = composer.rememberedValue();
        if (dragChanged || drags == EmptyMarker.INSTANCE) {
            drags = withKind((byte) 2);
            composer.updateRememberedValue(drags);
        }
        Modifier4 shaped = ModifierOps.aspectRatio(EmptyMod.INSTANCE, columnsWide() / rowsHigh());
        Modifier4 draggable = Pointer.b(shaped, state, Boolean.valueOf(enabled), (PointerInputEventHandler) drags);
        Draw.canvas(draggable, withKind((byte) 1), composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 1: the drawing (a Canvas2 scope). */
    @Override
    public Object i(Object p1) {
        Canvas2 canvas = (Canvas2) p1;
        BoardGeometry geometry = geometryFor(canvas.getSize());
        float cell = geometry.cellSize;
        if (!(cell > 0.0f)) {
            return kotlin.Unit.INSTANCE;
        }
        NonogramState shown = previewed();
        float alpha = ((Number) pulse.getValue()).floatValue();
        paint(canvas, shown, geometry, engine, rowClues, columnClues, dimens, colors, new HintOverlay(selection, hintColor, alpha));
        Integer cursor = (Integer) cursorState.getValue();
        if (cursor != null && cursor >= 0 && cursor < shown.width * shown.height) {
            float x = geometry.left + cursor % shown.width * cell;
            float y = geometry.top + cursor / shown.width * cell;
            float inset = cell * 0.06f;
            DrawScope.drawRoundRect(canvas, colors.accent, DrawScope.pack(x + inset, y + inset),
                    DrawScope.pack(cell - 2.0f * inset, cell - 2.0f * inset), DrawScope.pack(cell * 0.16f, cell * 0.16f),
                    new StrokeStyle(Math.max(2.0f, cell * 0.08f), 0.0f, 0, 0, 30), 1.0f, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 2: press and drag to mark a run of squares. */
    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        kotlin.jvm.functions.Function1<Object, Object> onStart = position -> {
            Integer cell = cellAt(sizeOf(scope), ((Number) position).longValue());
            char first = cell != null ? state.cells.charAt(cell) : '.';
            dragState.setValue(enabled && cell != null ? new DragSpan(cell, cell, first, markFor(first)) : null);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, amount) -> {
            DragSpan span = (DragSpan) dragState.getValue();
            if (span != null) {
                Integer cell = cellAt(sizeOf(scope), ((PointerInputChange) change).getPositionPacked());
                if (cell != null && cell != span.end) {
                    dragState.setValue(new DragSpan(span.start, cell, span.startState, span.endState));
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onEnd = change -> {
            DragSpan span = (DragSpan) dragState.getValue();
            if (span != null) {
                cursorState.setValue(span.end);
            }
            // The first commit's drag end: clears the drag and hands its marks to onChange as one move.
            return new MultiActionHandler(state, onChange, dragState, (byte) 5).invoke(change);
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            dragState.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The pointer area's size (whole px, packed as ints) packed as the canvas's size is (floats). */
    private static long sizeOf(PointerScope scope) {
        long size = scope.getSize();
        return DrawScope.pack((float) (int) (size >> 32), (float) (int) size);
    }

    /** The square under a position (px) on a canvas of the packed size, or null off the grid. */
    private Integer cellAt(long size, long position) {
        BoardGeometry geometry = geometryFor(size);
        float cell = geometry.cellSize;
        if (!(cell > 0.0f)) {
            return null;
        }
        float x = DrawScope.xOf(position) - geometry.left;
        float y = DrawScope.yOf(position) - geometry.top;
        if (x < 0.0f || y < 0.0f || x >= state.width * cell || y >= state.height * cell) {
            return null;
        }
        return (int) (y / cell) * state.width + (int) (x / cell);
    }

    /** The mark a drag writes: the mode's mark, or blank when its first square already holds it (startState). */
    private char markFor(char startState) {
        Object value = mode.getValue();
        char mark = value instanceof Character ? (Character) value : '#';
        return startState == mark ? '.' : mark;
    }

    /** The board with the drag under way shown on it. */
    private NonogramState previewed() {
        DragSpan span = (DragSpan) dragState.getValue();
        if (span == null || span.start >= state.width * state.height || span.end >= state.width * state.height) {
            return state;
        }
        return state.applyDrag(NonogramPuzzle.cellsBetween(span, state.dimensions), span.startState, span.endState);
    }

    /** Draws a board: its clue texts, which clues are met, and which rows and columns hold too many fills. */
    static void paint(Canvas2 canvas, NonogramState shown, BoardGeometry geometry, TextEngine engine, List rowClues,
            List columnClues, Dimens dimens, AppColors colors, HintOverlay overlay) {
        float cell = geometry.cellSize;
        float fontDp = cell * 0.42f / canvas.getDensity();
        List rowTexts = NonogramPuzzle.clueTexts(engine, rowClues, fontDp, dimens);
        List columnTexts = NonogramPuzzle.clueTexts(engine, columnClues, fontDp, dimens);
        PairKey matched = NonogramPuzzle.checkClues(shown, rowClues, columnClues);
        boolean[] rowsFlagged = new boolean[shown.height];
        boolean[] columnsFlagged = new boolean[shown.width];
        for (int row = 0; row < shown.height; row++) {
            int filled = 0;
            for (int col = 0; col < shown.width; col++) {
                filled += shown.cells.charAt(row * shown.width + col) == '#' ? 1 : 0;
            }
            rowsFlagged[row] = filled > sum((List) rowClues.get(row));
        }
        for (int col = 0; col < shown.width; col++) {
            int filled = 0;
            for (int row = 0; row < shown.height; row++) {
                filled += shown.cells.charAt(row * shown.width + col) == '#' ? 1 : 0;
            }
            columnsFlagged[col] = filled > sum((List) columnClues.get(col));
        }
        // Drawn by the first commit's nonogram painter (GridDrawCommand: NonogramPuzzle.drawBoard with the hint overlay
        // it makes from the selection, its colour and the alpha).
        new GridDrawCommand(shown, geometry, rowTexts, columnTexts, (boolean[]) matched.first, (boolean[]) matched.second,
                colors, NonogramPuzzle.paletteFor(shown), rowsFlagged, columnsFlagged, overlay.selection, overlay.color,
                () -> overlay.alpha).invoke(canvas);
    }

    private static int sum(List clue) {
        int total = 0;
        for (Object run : clue) {
            total += ((Number) run).intValue();
        }
        return total;
    }
}
