package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Touch on the Mines board (DragHandleComposable's pointer input): a press that lifts on its square is a tap, or a
 * long press when held 400 ms or more, made by the first commit's StepFunction (kind 1 the tap: the tool under the
 * board, onDrag's flag mode, with a second tap soon after revealing; kind 0 the long press: the other tool); a press
 * that leaves its square does nothing. The cell side is the input area's width over the board's columns (the area
 * is the grid, columns x rows cells). GUESS: no file gives this body.
 */
public final class BoardPointerHandler implements PointerInputEventHandler {
    private static final long LONG_PRESS_MS = 400L;

    public final boolean enabled;
    public final MinesBoard size;
    public final StateDebouncer dragState;
    public final MutableState onDrag;

    // Kind 2 (the Mambo board body, MamboBoardContent): its board, cell side in px, tap callback and selection.
    public final byte kind;
    public final float cellSizePx;
    public final PieceBoard board;
    public final qn0 onCell;
    public final pt1 selection;

    public BoardPointerHandler(boolean enabled, MinesBoard size, StateDebouncer dragState, MutableState onDrag) {
        this.enabled = enabled;
        this.size = size;
        this.dragState = dragState;
        this.onDrag = onDrag;
        this.kind = 0;
        this.cellSizePx = 0.0f;
        this.board = null;
        this.onCell = null;
        this.selection = null;
    }

    /**
     * Kind 2, a tap on the Mambo board: a press that lifts on its square selects it (onSelect) and hands its index
     * to onCell (the move). GUESS: no file gives this body; showValue (whether the selection shows) is not read.
     */
    public BoardPointerHandler(boolean showValue, float cellSizePx, PieceBoard board, qn0 onCell, pt1 onSelect, byte kind) {
        // A board that takes no taps (onCell null: a picture) leaves the presses to its parents.
        this.enabled = onCell != null;
        this.size = null;
        this.dragState = null;
        this.onDrag = null;
        this.kind = kind;
        this.cellSizePx = cellSizePx;
        this.board = board;
        this.onCell = onCell;
        this.selection = onSelect;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        boolean mambo = this.kind == 2;
        int cols = mambo ? this.board.size : this.size.columns;
        int rows = mambo ? this.board.size : this.size.rows;
        float cellSize = mambo ? this.cellSizePx : (int) (scope.getSize() >> 32) / (float) cols;
        int[] cells = {-1, -1};
        // The press's start: its time and its position.
        long[] downAt = {0L, 0L};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            cells[0] = cellAt(((Number) start).longValue(), cellSize, cols, rows);
            cells[1] = cells[0];
            downAt[0] = android.os.SystemClock.uptimeMillis();
            downAt[1] = ((Number) start).longValue();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            cells[1] = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked(),
                    cellSize, cols, rows);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            int cell = cells[0];
            if (mambo && cell >= 0 && cell == cells[1]) {
                this.selection.setValue(cell);
                this.onCell.i(cell);
            } else if (cell >= 0 && cell == cells[1]) {
                // The first commit's StepFunction makes the move: kind 0 a long press, kind 1 a tap.
                boolean held = android.os.SystemClock.uptimeMillis() - downAt[0] >= LONG_PRESS_MS;
                new StepFunction(scope, this.size, this.dragState, this.onDrag, held ? (byte) 0 : (byte) 1)
                        .apply(new PointerPosition(downAt[1]));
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
