package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The Kings board's touch (KingsPuzzle.board hands it to ObjectsUtil.clickable): the modifier it gives runs the
 * detection over the board, which sits inside the box's 14 dp padding, full width and square. A press lifted where it
 * went down is a tap, or a long press when held; one that moves past the touch slop is a drag. The moves are the first
 * commit's StateStep: a tap is mode 0 (the mark cycles, shown as the pending move PendingMarkCommit commits once the
 * double-tap window has passed; a second tap on the square within 300 ms toggles a king from the board before that
 * mark), a long press and a drag's start are mode 1 (the pending move is taken out of hint, and the paint is the mark
 * a tap would put on the square: crossed out, or rubbed away; nothing on a king). A drag adds each square it passes
 * to the painted squares (the first commit's SquareMarkUpdater) and shows the board painted so far (drag); lifting
 * it, or the long press, hands that board to onUpdate as one move. GUESS: no file gives this body; the holders mode
 * 0 and 1 keep within a press (the paint, the painted squares) live here, the last tap's square and time in
 * KingsPuzzle.board's composition, as they must outlive the board change a tap's commit of another square's mark makes.
 */
public final class HintLayoutLambda implements GestureHandler, PointerInputEventHandler {
    /** The padding KingsPuzzle.board puts between the tap area and the board, in dp. */
    public static final float PADDING_DP = 14.0f;

    public final KingsState state;
    public final ObjectChangeListener onUpdate;
    public final MutableValue drag;
    public final MutableValue hint;
    /** The square a press is down on (-1: none, or off the board); PendingMarkCommit waits for it to lift. */
    public final IntStateHolder selected;
    /** StateStep's holders: the square tapped, the last tap's square and time, the paint, the painted squares and
     * the pending move a drag took over. */
    private final MutableValue tapped = TextDrawer.createState(null);
    private final IntBox lastTapIndex;
    private final LongHolder lastTapTime;
    private final MutableValue paint = TextDrawer.createState(null);
    private final MutableValue painted = TextDrawer.createState(NoSquares.INSTANCE);
    private final MutableValue taken = TextDrawer.createState(null);

    public HintLayoutLambda(KingsState state, ObjectChangeListener onUpdate, MutableValue drag, MutableValue hint, IntStateHolder selected,
            IntBox lastTapIndex, LongHolder lastTapTime) {
        this.state = state;
        this.lastTapIndex = lastTapIndex;
        this.lastTapTime = lastTapTime;
        this.onUpdate = onUpdate;
        this.drag = drag;
        this.hint = hint;
        this.selected = selected;
    }

    /** The modifier (modifier, composer, changed): modifier with this detection, restarted when the board changes. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return PointerInputUtil.pointerInput(modifier, this.state, this);
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        float padding = PADDING_DP * scope.getDensity();
        // The press: where it went down (px, packed), when, and whether it has become a drag.
        long[] press = {0L, 0L};
        boolean[] dragging = {false};
        kotlin.jvm.functions.Function1<Object, Object> onStart = at -> {
            press[0] = ((Number) at).longValue();
            press[1] = android.os.SystemClock.uptimeMillis();
            dragging[0] = false;
            this.selected.setIntValue(squareAt(scope.getSize(), press[0], padding));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            long at = ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked();
            if (!dragging[0]) {
                float dx = Float.intBitsToFloat((int) (at >> 32)) - Float.intBitsToFloat((int) (press[0] >> 32));
                float dy = Float.intBitsToFloat((int) at) - Float.intBitsToFloat((int) press[0]);
                if (Math.hypot(dx, dy) <= scope.getTouchSlop() || !startPaint(scope.getSize(), press[0], padding)) {
                    return kotlin.Unit.INSTANCE;
                }
                dragging[0] = true;
            }
            paintOver(scope.getSize(), at, padding);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            if (dragging[0]) {
                endPaint();
            } else if (android.os.SystemClock.uptimeMillis() - press[1] >= scope.getLongPressTimeoutMillis()) {
                if (startPaint(scope.getSize(), press[0], padding)) {
                    endPaint();
                }
            } else {
                tapAt(scope.getSize(), press[0], padding);
            }
            this.selected.setIntValue(-1);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            if (dragging[0]) {
                this.drag.setValue(null);
                this.paint.setValue(null);
                this.painted.setValue(NoSquares.INSTANCE);
                endPaint();
            }
            this.selected.setIntValue(-1);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The cell side (px) of the board in an area of size (packed), or 0 when it has no room. */
    private float cellSize(long size, float padding) {
        float side = (int) (size >> 32) - 2.0f * padding;
        return this.state.size <= 0 || !(side > 0.0f) ? 0.0f : side / this.state.size;
    }

    /** The square under position (x in the high 32 bits, y in the low) in an area of size (packed alike), or -1. */
    private int squareAt(long size, long position, float padding) {
        int n = this.state.size;
        float cell = cellSize(size, padding);
        if (!(cell > 0.0f)) {
            return -1;
        }
        int column = (int) Math.floor((Float.intBitsToFloat((int) (position >> 32)) - padding) / cell);
        int row = (int) Math.floor((Float.intBitsToFloat((int) position) - padding) / cell);
        return column < 0 || column >= n || row < 0 || row >= n ? -1 : row * n + column;
    }

    /** position relative to the board's corner (packed px), as StateStep reads it. */
    private static LongBox onBoard(long position, float padding) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - padding;
        float y = Float.intBitsToFloat((int) position) - padding;
        return new LongBox((long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }

    /** A tap at position in an area of size (ints packed the same way): StateStep mode 0. */
    public void tapAt(long size, long position, float padding) {
        int square = squareAt(size, position, padding);
        if (square < 0) {
            return;
        }
        ChangeListener onChange = new ChangeListener() {
            @Override
            public Object apply(Object board) {
                return HintLayoutLambda.this.onUpdate.invoke(board);
            }
        };
        new StateStep(cellSize(size, padding), this.state, this.tapped, onChange, this.hint, this.lastTapIndex,
                this.lastTapTime).apply(onBoard(position, padding));
    }

    /** A long press or a drag starts at position: StateStep mode 1; false off the board. */
    private boolean startPaint(long size, long position, float padding) {
        if (squareAt(size, position, padding) < 0) {
            return false;
        }
        this.drag.setValue(null);
        new StateStep(this.state, this.hint, this.taken, this.lastTapIndex, cellSize(size, padding), this.paint,
                this.painted).apply(onBoard(position, padding));
        this.drag.setValue(paintedBoard());
        return true;
    }

    /** The drag reaches position: the first commit's SquareMarkUpdater adds its square to the painted ones. */
    private void paintOver(long size, long position, float padding) {
        if (squareAt(size, position, padding) < 0) {
            return;
        }
        new SquareMarkUpdater(this.paint, this.painted, cellSize(size, padding), this.state)
                .d(new PointerChange(onBoard(position, padding).value), null);
        this.drag.setValue(paintedBoard());
    }

    /** The board the press started from (with the pending move it took over made), painted but on kings. */
    private KingsState paintedBoard() {
        PendingMove pending = (PendingMove) this.taken.getValue();
        KingsState base = pending != null && pending.from == this.state ? pending.to : this.state;
        SquareKind mark = (SquareKind) this.paint.getValue();
        if (mark == null) {
            return base;
        }
        java.util.ArrayList marks = new java.util.ArrayList(base.marks);
        boolean changed = false;
        for (Object square : (java.util.Set) this.painted.getValue()) {
            int index = ((Number) square).intValue();
            if (marks.get(index) != SquareKind.KING && marks.get(index) != mark) {
                marks.set(index, mark);
                changed = true;
            }
        }
        return changed ? KingsState.copyWith(base, marks, base.moves + 1) : base;
    }

    /** The press is lifted: the painted board (or the pending move taken over) is one move. */
    private void endPaint() {
        KingsState board = paintedBoard();
        this.drag.setValue(null);
        this.paint.setValue(null);
        this.painted.setValue(NoSquares.INSTANCE);
        this.taken.setValue(null);
        if (board != this.state) {
            this.onUpdate.invoke(board);
        }
    }
}
