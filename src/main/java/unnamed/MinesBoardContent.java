package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The Mines board (MinesGame.Content's board box, and showBoard's): square cells sized to the space (through a
 * BoxWithConstraints), the digits measured for that size (MinesGame.measureDigits), the board drawn by
 * MinesGame.drawBoard with the hint highlight (glow alpha from the highlight animation, the shaken cell pulsing,
 * the explosion once lost) and the cell animations, and touch while the board can be played: a tap reveals a
 * square (on a number it reveals around it), a press held 400 ms or more flags or unflags it, the other way round
 * while the tool row's flag mode (anims) is on (MinesGame.pickBoard through the board's sink). GUESS: no file gives
 * this body; the long press for flags, the
 * use of the shake state as the pulsing cell and the flash colour (tint) are guesses; reducedMotion, motionReduced,
 * interactive and onMove are kept.
 */
public final class MinesBoardContent implements CellFunction {
    private static final long LONG_PRESS_MS = 400L;

    public final MinesBoard board;
    public final DensityScope density;
    public final BoardInfo theme;
    public final boolean canReveal;
    public final StateDebouncer sink;
    public final SnapshotState4 anims;
    public final HuePair gridFx;
    public final BoardHighlight highlight;
    public final long tint;
    public final ButtonShape glow;
    public final boolean motionReduced;
    public final ListItemAnimState climax;
    public final TextLayoutFactory measurer;
    public final SnapshotState4 reducedMotion;
    public final SnapshotState4 shake;
    public final boolean interactive;
    public final Callback1 onMove;

    /** The board with all of BoardAnimator's seventeen values (showBoard's fifteen fill the rest). */
    public MinesBoardContent(MinesBoard board, DensityScope density, BoardInfo theme, boolean canReveal,
            StateDebouncer sink, SnapshotState4 anims, HuePair gridFx, BoardHighlight highlight, long tint,
            ButtonShape glow, boolean motionReduced, ListItemAnimState climax, TextLayoutFactory measurer,
            SnapshotState4 reducedMotion, SnapshotState4 shake, boolean interactive, Callback1 onMove) {
        this.board = board;
        this.density = density;
        this.theme = theme;
        this.canReveal = canReveal;
        this.sink = sink;
        this.anims = anims;
        this.gridFx = gridFx;
        this.highlight = highlight;
        this.tint = tint;
        this.glow = glow;
        this.motionReduced = motionReduced;
        this.climax = climax;
        this.measurer = measurer;
        this.reducedMotion = reducedMotion;
        this.shake = shake;
        this.interactive = interactive;
        this.onMove = onMove;
    }

    /** MinesGame.showBoard's board (HintPaint's fifteen values: shake comes before reducedMotion there). */
    public MinesBoardContent(MinesBoard board, DensityScope density, BoardInfo theme, boolean canReveal,
            StateDebouncer sink, SnapshotState4 anims, HuePair gridFx, BoardHighlight highlight, long tint,
            ButtonShape glow, boolean motionReduced, ListItemAnimState climax, TextLayoutFactory measurer,
            SnapshotState4 shake, SnapshotState4 reducedMotion) {
        this(board, density, theme, canReveal, sink, anims, gridFx, highlight, tint, glow, motionReduced, climax,
                measurer, reducedMotion, shake, canReveal, null);
    }

    /** The box content: a BoxWithConstraints filling the box, whose content is the board. */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int dirty = (Integer) flags;
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            Draw.boxWithConstraints(Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0f), BoardGenerator.CENTER,
                    ListUtils2.composableLambda(-1165740912, new Board(this), c), c, 3120, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    static final class Board implements CellFunction {
        private final MinesBoardContent content;

        Board(MinesBoardContent content) {
            this.content = content;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object flags) {
            MinesBoardContent m = this.content;
            ConstraintsScope box = (ConstraintsScope) scope;
            Composer c = (Composer) composer;
            int dirty = (Integer) flags;
            if ((dirty & 6) == 0) {
                dirty |= c.changed(box) ? 4 : 2;
            }
            if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                int cols = m.board.width;
                int rows = m.board.height;
                float cellDp = Math.min(box.getMaxWidth() / cols, box.getMaxHeight() / rows);
                float cellPx = m.density.dpToPx(cellDp);
                Object digits = c.rememberedValue();
                if (c.changed(cellPx) || digits == ComposeDefaults.EMPTY) {
                    digits = MinesGame.measureDigits(m.measurer, cellPx, m.density);
                    c.updateRememberedValue(digits);
                }
                Object shaken = m.shake.getValue();
                int pulseCell = shaken instanceof Integer ? ((Integer) shaken).intValue() : -1;
                Object alpha = m.glow == null ? null : m.glow.getValue();
                CellStyle style = new CellStyle(m.highlight, m.tint,
                        alpha instanceof Number ? ((Number) alpha).floatValue() : 0.0f, pulseCell, 0.0f,
                        m.board.isLost());
                Modifier4 sized = SizeModifiers.size(BaseModifier.INSTANCE, cellDp * cols, cellDp * rows);
                // The handler is kept while what it reads stays (a new one restarts the pointer input, dropping a press
                // under way: the glow's animation recomposes the board every frame while a hint or walkthrough lights it).
                boolean inputChanged = c.changed(m.canReveal) | c.changed(m.sink) | c.changed(m.anims) | c.changed(cellPx)
                        | c.changed(cols) | c.changed(rows);
                Object handler = c.rememberedValue();
                if (inputChanged || handler == ComposeDefaults.EMPTY) {
                    handler = new Input(m.canReveal, m.sink, m.anims, cellPx, cols, rows);
                    c.updateRememberedValue(handler);
                }
                Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(m.canReveal), Float.valueOf(cellPx),
                        (Input) handler);
                MinesBoard shown = m.board;
                List numbers = (List) digits;
                Func1 draw = new Func1() {
                    @Override
                    public Object invoke(Object drawScope) {
                        MinesGame.drawBoard((DrawTarget) drawScope, shown, cellPx, numbers, m.theme, m.gridFx, style,
                                m.climax, m.tint);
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

    /**
     * Taps reveal, long presses flag, the other way round in flag mode (the tool row's state, true for flags); a
     * press that leaves its square does nothing.
     */
    static final class Input implements PointerInputEventHandler {
        private final boolean enabled;
        private final StateDebouncer sink;
        private final SnapshotState4 flagMode;
        private final float cellSize;
        private final int cols;
        private final int rows;

        Input(boolean enabled, StateDebouncer sink, SnapshotState4 flagMode, float cellSize, int cols, int rows) {
            this.enabled = enabled;
            this.sink = sink;
            this.flagMode = flagMode;
            this.cellSize = cellSize;
            this.cols = cols;
            this.rows = rows;
        }

        @Override
        public Object invoke(PointerScope scope, Continuation continuation) {
            if (!this.enabled) {
                return kotlin.Unit.INSTANCE;
            }
            int[] cells = {-1, -1};
            long[] downAt = {0L};
            kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
                cells[0] = cellAt(((Number) start).longValue());
                cells[1] = cells[0];
                downAt[0] = android.os.SystemClock.uptimeMillis();
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
                cells[1] = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> onEnd = () -> {
                int cell = cells[0];
                if (cell >= 0 && cell == cells[1]) {
                    boolean reveal = android.os.SystemClock.uptimeMillis() - downAt[0] < LONG_PRESS_MS
                            != (this.flagMode != null && Boolean.TRUE.equals(this.flagMode.getValue()));
                    this.sink.update(new SuspendFunction1() {
                        @Override
                        public Object invoke(Object value) {
                            // The same board when nothing changed (the sink publishes no move then).
                            return MinesGame.pickBoard((MinesBoard) value, cell, reveal);
                        }
                    });
                }
                cells[0] = -1;
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> onCancel = () -> {
                cells[0] = -1;
                return kotlin.Unit.INSTANCE;
            };
            return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
        }

        /** The cell index (row * cols + column) under a packed px position, or -1 off the board. */
        private int cellAt(long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            if (this.cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
                return -1;
            }
            int column = (int) (x / this.cellSize);
            int row = (int) (y / this.cellSize);
            return column < this.cols && row < this.rows ? row * this.cols + column : -1;
        }
    }
}
