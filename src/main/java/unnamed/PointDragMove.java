package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.ArrayList;
import java.util.List;

/**
 * A drag's move along the dots of a board (see PointDragStart): a dot beside the path's last one joins the path, or,
 * when it is the dot before the last, takes the last one off; lastPoint follows the path's end.
 * GUESS: no file gives this body; inferred as PointDragStart, the steps as LoopDragInput takes them.
 */
public final class PointDragMove implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float cellSize;
    public final int gridSize;
    public final MutableStateHolder dragState;
    public final ObjectHolder startPoint;
    public final ObjectHolder lastPoint;

    public PointDragMove(float cellSize, int gridSize, MutableStateHolder dragState, ObjectHolder startPoint,
            ObjectHolder lastPoint) {
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.dragState = dragState;
        this.startPoint = startPoint;
        this.lastPoint = lastPoint;
    }

    @Override
    public Object invoke(Object change, Object delta) {
        List current = (List) this.dragState.getValue();
        if (current == null || current.isEmpty() || this.lastPoint.value == null) {
            return kotlin.Unit.INSTANCE;
        }
        int dot = PointDragStart.dotAt(this.cellSize, this.gridSize, ((PointerInputChange) change).getPositionPacked());
        int last = ((Number) this.lastPoint.value).intValue();
        int stride = this.gridSize + 1;
        if (Math.abs(last / stride - dot / stride) + Math.abs(last % stride - dot % stride) == 1) {
            ArrayList path = new ArrayList(current);
            if (path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == dot) {
                path.remove(path.size() - 1);
            } else {
                path.add(Integer.valueOf(dot));
            }
            this.lastPoint.value = Integer.valueOf(dot);
            this.dragState.setValue(path);
        }
        return kotlin.Unit.INSTANCE;
    }
}
