package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Touch on the Mines board (DragHandleComposable's pointer input): a tap reveals a square (on a number it reveals
 * around it), a press held 400 ms or more flags or unflags it, the other way round while the tool row's flag mode
 * (onDrag, MinesGame.readBool) is on; a press that leaves its square does nothing. The move goes through the
 * board's sink (MinesGame.pickBoard). The cell side is the input area's width over the board's columns (the area
 * is the grid, columns x rows cells). GUESS: no file gives this body; the long press for flags is a guess.
 */
public final class BoardPointerHandler implements PointerInputEventHandler {
    private static final long LONG_PRESS_MS = 400L;

    public final boolean enabled;
    public final MinesBoard size;
    public final StateDebouncer dragState;
    public final MutableState onDrag;

    public BoardPointerHandler(boolean enabled, MinesBoard size, StateDebouncer dragState, MutableState onDrag) {
        this.enabled = enabled;
        this.size = size;
        this.dragState = dragState;
        this.onDrag = onDrag;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        int cols = this.size.columns;
        int rows = this.size.rows;
        float cellSize = (int) (scope.getSize() >> 32) / (float) cols;
        int[] cells = {-1, -1};
        long[] downAt = {0L};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            cells[0] = cellAt(((Number) start).longValue(), cellSize, cols, rows);
            cells[1] = cells[0];
            downAt[0] = android.os.SystemClock.uptimeMillis();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            cells[1] = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked(),
                    cellSize, cols, rows);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            int cell = cells[0];
            if (cell >= 0 && cell == cells[1]) {
                boolean reveal = android.os.SystemClock.uptimeMillis() - downAt[0] < LONG_PRESS_MS
                        != (this.onDrag != null && MinesGame.readBool(this.onDrag));
                this.dragState.update(new SuspendFunction1() {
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
    private static int cellAt(long position, float cellSize, int cols, int rows) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
            return -1;
        }
        int column = (int) (x / cellSize);
        int row = (int) (y / cellSize);
        return column < cols && row < rows ? row * cols + column : -1;
    }
}
