package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Taps on the Lamps board (PuzzleContent), as its rules text says: a tap on a square puts a cross there (a note that
 * no lamp goes there) or takes it off, a tap on a lamp removes it, a double tap or a long press puts a lamp there, and
 * a drag lays crosses on the empty squares it crosses. A press puts the cursor on the square under it. Each mark goes
 * through the board's sink as the keyboard's do (CellPlacementAction kind 0's DispatchFunction(index, CursorType, 5)).
 * GUESS: no file gives the board's pointer handling (PagerMeasureStep mode 0 names handlers no file holds); the long
 * press counts when the finger lifts; cellSize is in px.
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
        boolean[] dragged = {false};
        // The press's start, and the last tap's square and time (a second tap there soon after is a double tap).
        long[] times = {0L, 0L};
        int[] lastTap = {-1};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            pressed[0] = cellAt(((Number) start).longValue());
            current[0] = pressed[0];
            dragged[0] = false;
            times[0] = android.os.SystemClock.uptimeMillis();
            if (pressed[0] >= 0) {
                this.cursor.setValue(Integer.valueOf(pressed[0]));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            int cell = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            if (cell != current[0] && cell >= 0 && pressed[0] >= 0) {
                if (!dragged[0]) {
                    dragged[0] = true;
                    crossIfEmpty(pressed[0]);
                }
                crossIfEmpty(cell);
            }
            current[0] = cell;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            int cell = pressed[0];
            if (!dragged[0] && cell >= 0 && cell == current[0] && isOpen(cell)) {
                long now = android.os.SystemClock.uptimeMillis();
                boolean lamp = now - times[0] >= android.view.ViewConfiguration.getLongPressTimeout()
                        || (cell == lastTap[0] && now - times[1] <= android.view.ViewConfiguration.getDoubleTapTimeout());
                boolean onLamp = marks().charAt(cell) == 'L';
                this.sink.update(new DispatchFunction(cell, lamp || onLamp ? CursorType.Lamp : CursorType.Cross, (byte) 5));
                // A double tap ends the pair: a third tap is a tap again.
                lastTap[0] = lamp ? -1 : cell;
                times[1] = now;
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

    /** The player's marks on the board in play ('L' a lamp, 'x' a cross, '.' nothing). */
    private String marks() {
        return ((PuzzleBoard2) this.sink.getCurrentValue()).state;
    }

    /** Whether square index is an open square (walls take no marks). */
    private boolean isOpen(int index) {
        return ((PuzzleBoard2) this.sink.getCurrentValue()).layout.charAt(index) == '.';
    }

    private void crossIfEmpty(int index) {
        if (isOpen(index) && marks().charAt(index) == '.') {
            this.sink.update(new DispatchFunction(index, CursorType.Cross, (byte) 5));
        }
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
