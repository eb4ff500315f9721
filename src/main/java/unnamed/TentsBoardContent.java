package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The Tents board (TentsGame.drawGame's content, inside a Box): square cells sized to the smaller extent of the
 * space (through a BoxWithConstraints), the clue numbers measured for that size, the board drawn by
 * TentsGame.drawBoard with the hint highlight, the errors found now or as last shown and the cell animations, the
 * keyboard cursor ringed while the board is enabled, and touch handled by TentsBoardInput.
 * GUESS: no file gives this body; it follows PuzzleContent (the Lamps board, the same sixteen values in another order).
 */
public final class TentsBoardContent implements CellFunction {
    public final int size;
    public final ScreenDensity density;
    public final CellSelection highlight;
    public final long pulseColor;
    public final float pulseAlpha;
    public final ErrorSets errors;
    public final ErrorSets shownErrors;
    public final TextMeasurerCache measurer;
    public final MutableValue cursor;
    public final boolean enabled;
    public final TentsBoard board;
    public final BoardTheme theme;
    public final CellAnimations animations;
    public final ActionSink sink;
    public final MutableValue dragPreview;
    public final MutableValue dragCells;

    public TentsBoardContent(int size, ScreenDensity density, CellSelection highlight, long pulseColor, float pulseAlpha,
            ErrorSets errors, ErrorSets shownErrors, TextMeasurerCache measurer, MutableValue cursor, boolean enabled,
            TentsBoard board, BoardTheme theme, CellAnimations animations, ActionSink sink, MutableValue dragPreview,
            MutableValue dragCells) {
        this.size = size;
        this.density = density;
        this.highlight = highlight;
        this.pulseColor = pulseColor;
        this.pulseAlpha = pulseAlpha;
        this.errors = errors;
        this.shownErrors = shownErrors;
        this.measurer = measurer;
        this.cursor = cursor;
        this.enabled = enabled;
        this.board = board;
        this.theme = theme;
        this.animations = animations;
        this.sink = sink;
        this.dragPreview = dragPreview;
        this.dragCells = dragCells;
    }

    /** The Box content: a BoxWithConstraints filling the box, whose content is the board. */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int dirty = (Integer) flags;
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            Draw.boxWithConstraints(Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0f), BoardGenerator.CENTER,
                    ListUtils2.composableLambda(-1431025170, new Board(this), c), c, 3120, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The board itself, given the box's constraints. */
    static final class Board implements CellFunction {
        private final TentsBoardContent content;

        Board(TentsBoardContent content) {
            this.content = content;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object flags) {
            TentsBoardContent t = this.content;
            ConstraintsScope box = (ConstraintsScope) scope;
            Composer c = (Composer) composer;
            int dirty = (Integer) flags;
            if ((dirty & 6) == 0) {
                dirty |= c.changed(box) ? 4 : 2;
            }
            if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                int n = t.size;
                // The cell size in dp: the smaller extent over the board size and its clue row/column (TentsGame.cellBounds
                // draws the squares one cell in from the top left; 300 over 5 + 1 gives 50).
                float cellDp = Math.min(box.getMaxWidth(), box.getMaxHeight()) / (n + 1);
                float cellPx = t.density.dpToPx(cellDp);
                Object labels = c.rememberedValue();
                if (c.changed(cellPx) || labels == ComposeDefaults.EMPTY) {
                    // Clue numbers 0 to the board size (a line holds at most size tents).
                    labels = TentsGame.clueTexts(cellPx, n, t.density, t.measurer);
                    c.updateRememberedValue(labels);
                }
                // The errors found now, or as last shown.
                Set conflicts = SetOps.union(t.errors.conflicts, t.shownErrors.conflicts);
                Set rows = SetOps.union(t.errors.rows, t.shownErrors.rows);
                Set columns = SetOps.union(t.errors.columns, t.shownErrors.columns);
                // The cursor cell (keyboard) is shown only while the board takes input.
                Integer cursorCell = t.enabled ? (Integer) t.cursor.getValue() : null;
                TentsUiState state = new TentsUiState(t.highlight, t.pulseColor, t.pulseAlpha, conflicts, rows, columns,
                        cursorCell);
                Modifier4 sized = SizeModifiers.size(BaseModifier.INSTANCE, cellDp * (n + 1));
                // The handler is remembered: a new one each composition (the cursor moves at each press) would restart the
                // pointer input and drop the press before it lifts.
                boolean inputChanged = c.changed(t.enabled) | c.changed(cellPx) | c.changed(n) | c.changed(t.sink);
                Object handler = c.rememberedValue();
                if (inputChanged || handler == ComposeDefaults.EMPTY) {
                    handler = new TentsBoardInput(t.enabled, t.sink, t.cursor, t.dragPreview, t.dragCells, cellPx, n);
                    c.updateRememberedValue(handler);
                }
                Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(t.enabled), Float.valueOf(cellPx),
                        (TentsBoardInput) handler);
                TentsBoard shown = t.board;
                CellAnimations animations = t.animations;
                BoardTheme theme = t.theme;
                List clueLayouts = (List) labels;
                // Flash colour and cell tint take drawBoard's defaults (bits 0x40 and 0x80).
                Func1 draw = new Func1() {
                    @Override
                    public Object invoke(Object paintScope) {
                        TentsGame.drawBoard((PaintScope) paintScope, shown, cellPx, clueLayouts, theme, state, animations,
                                0L, null, 0xC0);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                Draw.canvas(input, draw, c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
