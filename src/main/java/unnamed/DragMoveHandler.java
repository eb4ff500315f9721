package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A drag's move over a board (DragGestureHandler2 kinds 0 and 1, Lamps and Tents): the square under the pointer joins
 * targetState's set of dragged squares. Positions off the squares add nothing.
 * GUESS: no file gives this body; inferred from its arguments (cell size and count, the dragged squares' state).
 */
public final class DragMoveHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float cellSize;
    public final int gridSize;
    public final MutableStateHolder targetState;
    public final byte kind;

    public DragMoveHandler(float cellSize, int gridSize, MutableStateHolder targetState, byte kind) {
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.targetState = targetState;
        this.kind = kind;
    }

    /** change: the pointer's change; delta: the drag amount (unused). */
    @Override
    public Object invoke(Object change, Object delta) {
        long position = ((PointerInputChange) change).getPositionPacked();
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float side = this.cellSize * this.gridSize;
        Set cells = (Set) this.targetState.getValue();
        if (x >= 0.0f && y >= 0.0f && x < side && y < side && cells != null) {
            Integer cell = Integer.valueOf(ComposeUtils2.gridIndexAt(this.cellSize, this.gridSize, this.gridSize, position));
            if (!cells.contains(cell)) {
                LinkedHashSet next = new LinkedHashSet(cells);
                next.add(cell);
                this.targetState.setValue(next);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
