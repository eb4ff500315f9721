package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Drawing on the Pearls board by drag (PearlsBoardContent): the path starts at the square under the press (the
 * keyboard cursor moves there too), each neighbouring square the pointer reaches is added (going back to the square
 * before removes the last one); the path is kept in preview (the board shows it drawn, PearlsState.withPreview). On
 * lift a path of two squares or more is drawn (or rubbed out) on the current board (PearlsState.drag) and handed to
 * the move callback, then the path is cleared. GUESS: no file gives the board's pointer handling (LoopDragInput's
 * form); positions and cellSize are in px.
 */
public final class PearlsDragInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final float cellSize;
    public final int size;
    public final MutableValue preview;
    public final MutableValue cursor;
    public final MutableValue currentState;
    public final MutableValue currentPainter;

    public PearlsDragInput(boolean enabled, float cellSize, int size, MutableValue preview, MutableValue cursor,
            MutableValue currentState, MutableValue currentPainter) {
        this.enabled = enabled;
        this.cellSize = cellSize;
        this.size = size;
        this.preview = preview;
        this.cursor = cursor;
        this.currentState = currentState;
        this.currentPainter = currentPainter;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        // A tap between two squares crosses that edge out, as PearlsKeys' X does (tap cycles open, line, cross).
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            int edge = edgeAt(((Number) at).longValue());
            PearlsState state = (PearlsState) this.currentState.getValue();
            if (edge >= 0 && edge < state.marks.length()) {
                PearlsState next = state.marks.charAt(edge) == '.' ? state.tap(edge).tap(edge) : state.tap(edge);
                ((ActionFunction) this.currentPainter.getValue()).invoke(next);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            ArrayList path = new ArrayList();
            path.add(Integer.valueOf(cellAt(((Number) start).longValue())));
            this.preview.setValue(path);
            this.cursor.setValue(path.get(0));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            int cell = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            List current = (List) this.preview.getValue();
            if (current.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            int last = ((Number) current.get(current.size() - 1)).intValue();
            if (cell != last && adjacent(last, cell)) {
                ArrayList path = new ArrayList(current);
                if (path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == cell) {
                    path.remove(path.size() - 1);
                } else {
                    path.add(Integer.valueOf(cell));
                }
                this.preview.setValue(path);
                this.cursor.setValue(Integer.valueOf(cell));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            List path = (List) this.preview.getValue();
            if (path.size() >= 2) {
                PearlsState state = (PearlsState) this.currentState.getValue();
                PearlsState next = state.drag(path);
                if (next != state) {
                    ((ActionFunction) this.currentPainter.getValue()).invoke(next);
                }
            }
            this.preview.setValue(EmptyList.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            this.preview.setValue(EmptyList.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The square under a packed px position. */
    private int cellAt(long position) {
        float step = this.cellSize > 0.0f ? this.cellSize : 1.0f;
        int column = Math.max(0, Math.min(this.size - 1, (int) (Float.intBitsToFloat((int) (position >> 32)) / step)));
        int row = Math.max(0, Math.min(this.size - 1, (int) (Float.intBitsToFloat((int) position) / step)));
        return row * this.size + column;
    }

    /** The edge nearest a packed px position: between its square and the neighbour across the closest side. */
    private int edgeAt(long position) {
        float step = this.cellSize > 0.0f ? this.cellSize : 1.0f;
        float x = Float.intBitsToFloat((int) (position >> 32)) / step;
        float y = Float.intBitsToFloat((int) position) / step;
        int cell = cellAt(position);
        int row = cell / this.size;
        int column = cell % this.size;
        float[] sides = {y - row, row + 1 - y, x - column, column + 1 - x};
        int[] neighbours = {cell - this.size, cell + this.size, column > 0 ? cell - 1 : -1, column < this.size - 1 ? cell + 1 : -1};
        int best = 0;
        for (int k = 1; k < 4; k++) {
            best = sides[k] < sides[best] ? k : best;
        }
        int other = neighbours[best];
        return other < 0 || other >= this.size * this.size ? -1 : PearlsState.frameFor(this.size).findEdge(cell, other);
    }

    private boolean adjacent(int a, int b) {
        int dr = Math.abs(a / this.size - b / this.size);
        int dc = Math.abs(a % this.size - b % this.size);
        return dr + dc == 1;
    }
}
