package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The Kings board's taps (KingsPuzzle.board hands it to ObjectsUtil.clickable): the modifier it gives runs the tap
 * detection over the board, which sits inside the box's 14 dp padding, full width and square. A tap cycles the
 * square's mark, shown at once as the pending move (hint) that PendingMarkCommit commits once the double-tap window
 * has passed; a second tap on the same square while its mark is still pending toggles a king there instead, from
 * the board before that mark (StateStep mode 0's rule: within 300 ms). A pending mark on another square is committed
 * first.
 * selected is the last tapped square. A drag paints the mark a tap would put on its first square (KingsState.cellAt:
 * crossed out, or rubbed away) on every square it passes that holds no king, one move, shown as it goes (drag holds
 * the painted board) and handed to onUpdate on the lift; a drag that starts on a king paints nothing. A guess: the
 * body stands in no file.
 */
public final class HintLayoutLambda implements GestureHandler, PointerInputEventHandler {
    /** The padding KingsPuzzle.board puts between the tap area and the board, in dp. */
    public static final float PADDING_DP = 14.0f;

    public final KingsState state;
    public final ObjectChangeListener onUpdate;
    public final MutableValue drag;
    public final MutableValue hint;
    public final IntStateHolder selected;
    /** When the last tap came (uptime ms), for double taps on a square whose mark did not change (a king). */
    private long lastTapTime;
    /** The board a drag paints over, and the mark it paints (null: nothing). */
    private KingsState dragBase;
    private SquareKind paint;

    public HintLayoutLambda(KingsState state, ObjectChangeListener onUpdate, MutableValue drag, MutableValue hint, IntStateHolder selected) {
        this.state = state;
        this.onUpdate = onUpdate;
        this.drag = drag;
        this.hint = hint;
        this.selected = selected;
    }

    /** The modifier (modifier, composer, changed): modifier with this tap detection, restarted when the board changes. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return PointerInputUtil.pointerInput(modifier, this.state, this);
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        float padding = PADDING_DP * scope.getDensity();
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            tapAt(scope.getSize(), ((Number) at).longValue(), padding);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onStart = at -> {
            dragFrom(squareAt(scope.getSize(), ((Number) at).longValue(), padding));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            dragOver(squareAt(scope.getSize(), ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked(), padding));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            KingsState painted = (KingsState) this.drag.getValue();
            this.drag.setValue(null);
            if (painted != null) {
                this.selected.setIntValue(-1);
                this.onUpdate.invoke(painted);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            this.drag.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The square under position (x in the high 32 bits, y in the low) in an area of size (packed alike), or -1. */
    private int squareAt(long size, long position, float padding) {
        int n = this.state.size;
        float side = (int) (size >> 32) - 2.0f * padding;
        if (n <= 0 || !(side > 0.0f)) {
            return -1;
        }
        float cell = side / n;
        int column = (int) Math.floor((Float.intBitsToFloat((int) (position >> 32)) - padding) / cell);
        int row = (int) Math.floor((Float.intBitsToFloat((int) position) - padding) / cell);
        return column < 0 || column >= n || row < 0 || row >= n ? -1 : row * n + column;
    }

    /** A drag starts on square: from the board with any pending mark made, the mark a tap there would put. */
    private void dragFrom(int square) {
        PendingMove pending = (PendingMove) this.hint.getValue();
        this.hint.setValue(null);
        this.dragBase = pending != null && pending.from == this.state ? pending.to : this.state;
        this.paint = square < 0 ? null : this.dragBase.cellAt(square);
        this.drag.setValue(null);
        dragOver(square);
    }

    /** The drag reaches square: the paint goes on it unless it holds a king or the paint already. */
    private void dragOver(int square) {
        KingsState painted = (KingsState) this.drag.getValue();
        KingsState board = painted != null ? painted : this.dragBase;
        if (this.paint == null || square < 0 || board == null || board.marks.get(square) == SquareKind.KING
                || board.marks.get(square) == this.paint) {
            return;
        }
        java.util.ArrayList marks = new java.util.ArrayList(board.marks);
        marks.set(square, this.paint);
        this.drag.setValue(KingsState.copyWith(this.dragBase, marks, this.dragBase.moves + 1));
    }

    /** A tap at position (x in the high 32 bits, y in the low) in an area of size (ints packed the same way). */
    public void tapAt(long size, long position, float padding) {
        int square = squareAt(size, position, padding);
        if (square < 0) {
            return;
        }
        long now = android.os.SystemClock.uptimeMillis();
        PendingMove pending = (PendingMove) this.hint.getValue();
        if (pending != null && pending.from != this.state) {
            pending = null;
        }
        if (this.selected.getIntValue() == square
                && (pending != null && pending.index == square || now - this.lastTapTime < PendingMarkCommit.DOUBLE_TAP_MS)) {
            // The second tap of a double tap: a king is toggled, from the board before a pending mark on this square.
            this.hint.setValue(null);
            this.selected.setIntValue(-1);
            KingsState base = pending != null && pending.index == square ? pending.from : pending != null ? pending.to : this.state;
            this.onUpdate.invoke(base.toggleKing(square));
            return;
        }
        this.lastTapTime = now;
        KingsState current = this.state;
        if (pending != null) {
            this.onUpdate.invoke(pending.to);
            current = pending.to;
        }
        this.selected.setIntValue(square);
        KingsState marked = current.cycleMark(square);
        this.hint.setValue(marked != current ? new PendingMove(square, current, marked) : null);
    }
}
