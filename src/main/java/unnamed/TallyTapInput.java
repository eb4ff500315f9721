package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Taps on the Tally board (TallyBoardContent): a press puts the cursor on the cell under it, and lifting on that
 * same cell places the toolbar's current mark there ('x' remove, 'o' keep; the same mark again takes it off,
 * TallyState.replaceCharAt) through the board's sink. GUESS: no file gives the board's pointer handling; cellSize is
 * in px and the cells start at the top left.
 */
public final class TallyTapInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final ActionSink sink;
    public final StateBox cursor;
    public final StateBox currentKey;
    public final float cellSize;
    public final int size;

    public TallyTapInput(boolean enabled, ActionSink sink, StateBox cursor, StateBox currentKey, float cellSize,
            int size) {
        this.enabled = enabled;
        this.sink = sink;
        this.cursor = cursor;
        this.currentKey = currentKey;
        this.cellSize = cellSize;
        this.size = size;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        int[] pressed = {-1};
        int[] current = {-1};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            pressed[0] = cellAt(((Number) start).longValue());
            current[0] = pressed[0];
            if (pressed[0] >= 0) {
                this.cursor.setValue(Integer.valueOf(pressed[0]));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            current[0] = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            int index = pressed[0];
            if (index >= 0 && index == current[0]) {
                char mark = ((Character) this.currentKey.getValue()).charValue();
                this.sink.update(new SuspendFunction1() {
                    @Override
                    public Object invoke(Object value) {
                        return ((TallyState) value).replaceCharAt(index, mark);
                    }
                });
            }
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        // The press itself starts: a tap (no slop crossed) marks its cell.
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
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
