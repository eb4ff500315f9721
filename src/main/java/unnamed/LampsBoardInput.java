package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Taps on the Lamps board (PuzzleContent): a press puts the cursor on the cell under it, and lifting on that same
 * cell places or removes a lamp there (the tap form of the lamp key, CellPlacementAction kind 0's
 * DispatchFunction(index, CursorType.Lamp) through the board's sink). A drag that leaves the cell does nothing.
 * GUESS: no file gives the board's pointer handling; cellSize is in px.
 */
public final class LampsBoardInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final ActionSink sink;
    public final MutableValue cursor;
    public final float cellSize;
    public final int size;

    public LampsBoardInput(boolean enabled, ActionSink sink, MutableValue cursor, float cellSize, int size) {
        this.enabled = enabled;
        this.sink = sink;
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
            if (pressed[0] >= 0 && pressed[0] == current[0]) {
                this.sink.update(new DispatchFunction(pressed[0], CursorType.Lamp, (byte) 5));
            }
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        // The press itself starts: a tap (no slop crossed) acts on its cell.
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The cell index (row * size + column) under a packed px position, or -1 off the board. */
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
