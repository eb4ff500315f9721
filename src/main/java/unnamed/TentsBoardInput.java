package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Touch on the Tents board (TentsBoardContent), as the rules tell it: a tap lays grass on a square or clears it (a
 * tap on a tent removes it), a second tap on the same square soon after places a tent, and a drag lays grass across
 * the squares it passes (shown as a preview through dragPreview / dragCells, committed as one move on release).
 * GUESS: no file gives the board's pointer handling (the drag and double-tap forms especially); cellSize is in px.
 */
public final class TentsBoardInput implements PointerInputEventHandler {
    /** Two taps on one square within this many ms make a tent. */
    private static final long DOUBLE_TAP_MS = 300L;

    public final boolean enabled;
    public final ActionSink sink;
    public final MutableValue cursor;
    public final MutableValue dragPreview;
    public final MutableValue dragCells;
    public final float cellSize;
    public final int size;
    private int lastTapCell = -1;
    private long lastTapTime;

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
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            visited.clear();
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
                    tap(pressed[0]);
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

    private void tap(int cell) {
        long now = android.os.SystemClock.uptimeMillis();
        boolean second = cell == this.lastTapCell && now - this.lastTapTime <= DOUBLE_TAP_MS;
        if (second) {
            // The first tap laid grass: take it back, then place the tent.
            this.sink.update(new DispatchFunction(cell, TerrainType.Clear, (byte) 11));
            this.sink.update(new DispatchFunction(cell, TerrainType.Tent, (byte) 11));
            this.lastTapCell = -1;
            return;
        }
        this.lastTapCell = cell;
        this.lastTapTime = now;
        TentsBoard board = (TentsBoard) this.sink.current();
        boolean tent = board != null && ((Number) board.values.get(cell)).intValue() == 1; // 1: a tent (TentsBoard.toggleTent)
        this.sink.update(new DispatchFunction(cell, tent ? TerrainType.Clear : TerrainType.Grass, (byte) 11));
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
