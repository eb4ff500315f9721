package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Taps on the Tally board (CoroutineUtilsKt.paint, ChartLayerContent's input): a press puts the cursor on the cell
 * under it, and lifting on that
 * same cell places the toolbar's current mark there ('x' remove, 'o' keep; the same mark again takes it off,
 * TallyState.replaceCharAt) through the board's sink. As the rules say: a long press, or a second tap on the same
 * cell, gives the other mark; a drag along the pressed cell's row or column sweeps the cells it crosses in one move
 * (all take the mark the first cell's tap would give), shown as the proposed sweep (ChartState) while the finger is
 * down. GUESS: no file gives the board's pointer handling; cellSize
 * is in px and the cells start at the top left.
 */
public final class TallyTapInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final StateDebouncer sink;
    public final char currentKey;
    public final StateBox proposed;
    public final StateBox cursor;
    public final float cellSize;
    public final int size;

    public TallyTapInput(boolean enabled, StateDebouncer sink, char currentKey, StateBox proposed, StateBox cursor,
            float cellSize, int size) {
        this.enabled = enabled;
        this.sink = sink;
        this.currentKey = currentKey;
        this.proposed = proposed;
        this.cursor = cursor;
        this.cellSize = cellSize;
        this.size = size;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        int[] pressed = {-1};
        int[] reach = {-1};
        long[] downAt = {0L};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            pressed[0] = cellAt(((Number) start).longValue());
            reach[0] = pressed[0];
            downAt[0] = android.os.SystemClock.uptimeMillis();
            if (pressed[0] >= 0) {
                this.cursor.setValue(Integer.valueOf(pressed[0]));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            int cell = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            int from = pressed[0];
            // The sweep follows the pressed cell's row or column; elsewhere it stays where it last was.
            if (cell >= 0 && from >= 0 && (cell / this.size == from / this.size || cell % this.size == from % this.size)) {
                reach[0] = cell;
            }
            java.util.ArrayList<Integer> swept = from < 0 ? null : line(from, reach[0]);
            if (swept == null || swept.size() < 2) {
                this.proposed.setValue(null);
            } else {
                char key = this.currentKey;
                TallyState board = (TallyState) this.sink.currentValue();
                this.proposed.setValue(new ChartState(swept, board.marks.charAt(from) == key ? '.' : key));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            int index = pressed[0];
            pressed[0] = -1;
            this.proposed.setValue(null);
            if (index < 0) {
                return kotlin.Unit.INSTANCE;
            }
            char key = this.currentKey;
            char other = key == 'x' ? 'o' : 'x';
            long now = android.os.SystemClock.uptimeMillis();
            java.util.ArrayList<Integer> swept = line(index, reach[0]);
            boolean again = swept.size() == 1 && lastTapCell == index
                    && now - lastTapAt <= android.view.ViewConfiguration.getDoubleTapTimeout();
            boolean held = swept.size() == 1 && now - downAt[0] >= android.view.ViewConfiguration.getLongPressTimeout();
            lastTapCell = swept.size() == 1 && !again ? index : -1;
            lastTapAt = now;
            this.sink.update(new SuspendFunction1() {
                @Override
                public Object invoke(Object value) {
                    TallyState board = (TallyState) value;
                    if (again) {
                        // The first tap placed the mark; the second makes it the other one.
                        return board.replaceAt(swept, other);
                    }
                    char mark = held ? other : key;
                    if (swept.size() == 1) {
                        return board.replaceCharAt(index, mark);
                    }
                    return board.replaceAt(swept, board.marks.charAt(index) == mark ? '.' : mark);
                }
            });
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            pressed[0] = -1;
            this.proposed.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        // The press itself starts: a tap (no slop crossed) marks its cell.
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The last single tap (cell and time) for a double tap: the board remakes its handler after each move. */
    private static int lastTapCell = -1;
    private static long lastTapAt;

    /** The cells from one cell to another in its row or column, both ends included. */
    private java.util.ArrayList<Integer> line(int from, int to) {
        java.util.ArrayList<Integer> cells = new java.util.ArrayList<>();
        int step = to == from ? 1 : from / this.size == to / this.size ? (to > from ? 1 : -1) : (to > from ? this.size : -this.size);
        for (int cell = from; ; cell += step) {
            cells.add(Integer.valueOf(cell));
            if (cell == to || to < 0) {
                return cells;
            }
        }
    }

    /** The cell index (row * size + column) under a packed px position, or -1 off the grid. */
    private int cellAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (this.cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
            return -1;
        }
        int column = (int) (x / this.cellSize);
        int row = (int) (y / this.cellSize);
        return column < this.size && row < this.size ? row * this.size + column : -1;
    }
}
