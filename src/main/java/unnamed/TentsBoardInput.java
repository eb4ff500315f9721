package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Touch on the Tents board (TentsBoardContent), as the rules tell it: a tap lays grass on a square or clears it (a
 * tap on a tent removes it), a second tap on the same square soon after or a long press places a tent, and a drag lays
 * grass across the squares it passes (shown as a preview through dragPreview / dragCells, committed as one move on
 * release). A tap and a long press are the first commit's ThermoStep (kinds 3 and 2) at the press's position on the
 * squares: its moves go through the board's sink (a tap's as the pending transition a second tap takes back).
 * GUESS: no file gives the board's pointer handling (the drag form especially); cellSize is in px.
 */
public final class TentsBoardInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final ActionSink sink;
    public final MutableValue cursor;
    public final MutableValue dragPreview;
    public final MutableValue dragCells;
    public final float cellSize;
    public final int size;

    public TentsBoardInput(boolean enabled, ActionSink sink, MutableValue cursor, MutableValue dragPreview,
            MutableValue dragCells, float cellSize, int size) {
        this.enabled = enabled;
        this.sink = sink;
        this.cursor = cursor;
        this.dragPreview = dragPreview;
        this.dragCells = dragCells;
        this.cellSize = cellSize;
        this.size = size;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        int[] pressed = {-1};
        Set<Integer> visited = new LinkedHashSet<>();
        // The press's start: its time and position.
        long[] times = {0L, 0L};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            visited.clear();
            times[0] = android.os.SystemClock.uptimeMillis();
            times[1] = ((Number) start).longValue();
            pressed[0] = cellAt(((Number) start).longValue());
            if (pressed[0] >= 0) {
                visited.add(pressed[0]);
                this.cursor.setValue(Integer.valueOf(pressed[0]));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            int cell = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            if (pressed[0] >= 0 && cell >= 0 && visited.add(cell)) {
                // More than one square: a drag laying grass, previewed on the board until release.
                if (this.dragPreview.getValue() == null) {
                    this.dragPreview.setValue(this.sink.current());
                }
                this.dragCells.setValue(new LinkedHashSet<>(visited));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            if (pressed[0] >= 0) {
                if (visited.size() > 1) {
                    commitGrass(new LinkedHashSet<>(visited));
                } else {
                    tap(times);
                }
            }
            clearDrag();
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            clearDrag();
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** A tap (kind 3) or a long press (kind 2) at the press's position, taken from the squares' corner. */
    private void tap(long[] times) {
        boolean held = android.os.SystemClock.uptimeMillis() - times[0] >= android.view.ViewConfiguration.getLongPressTimeout();
        long position = Offset.minus(times[1], DrawScope.pack(this.cellSize, this.cellSize));
        new ThermoStep(this.cellSize, this.size, this.sink, held ? (byte) 2 : (byte) 3).apply(new FloatPairHolder(position));
    }

    private void commitGrass(Set cells) {
        this.sink.update(new SuspendFunction1() {
            @Override
            public Object invoke(Object board) {
                TentsBoard before = (TentsBoard) board;
                TentsBoard after = BoardEdits.applyGrass(before, cells);
                // null: nothing changed (as DispatchFunction answers).
                return after == before ? null : after;
            }
        });
    }

    private void clearDrag() {
        this.dragPreview.setValue(null);
        this.dragCells.setValue(EmptyCells.INSTANCE);
    }

    /** The cell index (row * size + column) under a packed px position, or -1 off the board. */
    private int cellAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (this.cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
            return -1;
        }
        // The squares start one cell in, past the clue column and row (TentsGame.cellBounds).
        int column = (int) (x / this.cellSize) - 1;
        int row = (int) (y / this.cellSize) - 1;
        return column >= 0 && row >= 0 && column < this.size && row < this.size ? row * this.size + column : -1;
    }
}
