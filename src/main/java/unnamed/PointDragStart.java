package unnamed;

import java.util.ArrayList;

/**
 * The start of a drag along the dots of a board (DragGestureHandler2's point-drag kind, the Loop board's path): the
 * dot nearest the press starts the path in dragState; startPoint keeps the press position and lastPoint the path's
 * last dot, for PointDragMove.
 * GUESS: no file gives this body (nothing builds that kind); inferred from its arguments and from the Loop drag's end
 * (StateDispatcher kind 20 applies dragState's dot list as the path), the dots as LoopDragInput places them.
 */
public final class PointDragStart implements kotlin.jvm.functions.Function1<Object, Object> {
    public final float cellSize;
    public final int gridSize;
    public final MutableStateHolder dragState;
    public final ObjectHolder startPoint;
    public final ObjectHolder lastPoint;

    public PointDragStart(float cellSize, int gridSize, MutableStateHolder dragState, ObjectHolder startPoint,
            ObjectHolder lastPoint) {
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.dragState = dragState;
        this.startPoint = startPoint;
        this.lastPoint = lastPoint;
    }

    @Override
    public Object invoke(Object offset) {
        long position = ((Number) offset).longValue();
        Integer dot = Integer.valueOf(dotAt(this.cellSize, this.gridSize, position));
        this.startPoint.value = Long.valueOf(position);
        this.lastPoint.value = dot;
        ArrayList path = new ArrayList();
        path.add(dot);
        this.dragState.setValue(path);
        return kotlin.Unit.INSTANCE;
    }

    /** The dot nearest a packed px position: gridSize + 1 dots a side, half a cell in from the edge. */
    static int dotAt(float cellSize, int gridSize, long position) {
        int stride = gridSize + 1;
        float step = cellSize > 0.0f ? cellSize : 1.0f;
        int column = Math.max(0, Math.min(stride - 1, Math.round(Float.intBitsToFloat((int) (position >> 32)) / step - 0.5f)));
        int row = Math.max(0, Math.min(stride - 1, Math.round(Float.intBitsToFloat((int) position) / step - 0.5f)));
        return row * stride + column;
    }
}
