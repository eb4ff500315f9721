package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The rectangle board's drag handler (BoardCanvas): a drag marks the cell it starts on and the cell under the
 * pointer as the two corners (startCell / endCell, Pair(row, col)); lifting places the rectangle between them
 * (GridConfig.render, handed to onTap), and the corners are cleared either way. cellSize is in px.
 */
public final class TapModifier implements PointerInputEventHandler {
    public final boolean enabled;
    public final float cellSize;
    public final GridConfig grid;
    public final MutableState startCell;
    public final MutableState endCell;
    public final qn0 onTap;

    public TapModifier(boolean enabled, float cellSize, GridConfig grid, MutableState startCell, MutableState endCell, qn0 onTap) {
        this.enabled = enabled;
        this.cellSize = cellSize;
        this.grid = grid;
        this.startCell = startCell;
        this.endCell = endCell;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        long[] position = new long[1];
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            position[0] = ((Number) start).longValue();
            Pair cell = cellAt(position[0]);
            this.startCell.setValue(cell);
            this.endCell.setValue(cell);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            position[0] = ((PointerInputChange) change).getPositionPacked();
            if (this.startCell.getValue() != null) {
                this.endCell.setValue(cellAt(position[0]));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            Pair start = (Pair) this.startCell.getValue();
            Pair end = (Pair) this.endCell.getValue();
            if (start != null && end != null) {
                this.onTap.invoke(this.grid.render(ShikakuPuzzle.unionRect(start, end)));
            }
            clear();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            clear();
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    private void clear() {
        this.startCell.setValue(null);
        this.endCell.setValue(null);
    }

    /** The board cell (row, col) under a packed px position, clamped to the board. */
    private Pair cellAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float size = this.cellSize > 0.0f ? this.cellSize : 1.0f;
        int col = Math.max(0, Math.min(this.grid.width - 1, (int) Math.floor(x / size)));
        int row = Math.max(0, Math.min(this.grid.height - 1, (int) Math.floor(y / size)));
        return new Pair(Integer.valueOf(row), Integer.valueOf(col));
    }
}
