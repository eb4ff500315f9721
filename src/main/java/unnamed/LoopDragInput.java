package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Drawing on the Loop board by drag (LoopBoardContent): the path starts at the dot under the press, each
 * neighbouring dot the pointer reaches is added (going back to the dot before removes the last one), the path is
 * kept in pathState (the board shows it added) and the dot under the pointer in hoverState; on lift a path of two
 * dots or more is applied to the committed board (BoardState3.withPath) and handed to the move callback, then the
 * path is cleared. GUESS: no file gives the board's pointer handling; positions and cellSize are in px.
 */
public final class LoopDragInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final float cellSize;
    public final int size;
    public final StateBox pathState;
    public final StateBox hoverState;
    public final StateBox boardState;
    public final StateBox onMoveState;

    public LoopDragInput(boolean enabled, float cellSize, int size, StateBox pathState, StateBox hoverState,
            StateBox boardState, StateBox onMoveState) {
        this.enabled = enabled;
        this.cellSize = cellSize;
        this.size = size;
        this.pathState = pathState;
        this.hoverState = hoverState;
        this.boardState = boardState;
        this.onMoveState = onMoveState;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            ArrayList path = new ArrayList();
            path.add(Integer.valueOf(dotAt(((Number) start).longValue())));
            this.pathState.setValue(path);
            this.hoverState.setValue(path.get(0));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            int dot = dotAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            List current = (List) this.pathState.getValue();
            if (current.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            int last = ((Number) current.get(current.size() - 1)).intValue();
            if (dot != last && adjacent(last, dot)) {
                ArrayList path = new ArrayList(current);
                if (path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == dot) {
                    path.remove(path.size() - 1);
                } else {
                    path.add(Integer.valueOf(dot));
                }
                this.pathState.setValue(path);
                this.hoverState.setValue(Integer.valueOf(dot));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            List path = (List) this.pathState.getValue();
            if (path.size() >= 2) {
                BoardState3 next = ((BoardState3) this.boardState.getValue()).withPath(path);
                ((Callback) this.onMoveState.getValue()).invoke(next);
            }
            this.pathState.setValue(NoItems.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            this.pathState.setValue(NoItems.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        // A tap crosses the side nearest the press (or takes its cross off), as the rules say ("Tap an edge to cross
        // it out"). GUESS, as the drag.
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            BoardState3 board = (BoardState3) this.boardState.getValue();
            BoardState3 next = board.toggleCross(sideAt(((Number) at).longValue()));
            if (next != board) {
                ((Callback) this.onMoveState.getValue()).invoke(next);
            }
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The two dots of the side nearest a packed px position: a row side or a column side, whichever is nearer. */
    private int[] sideAt(long position) {
        int stride = this.size + 1;
        float step = this.cellSize > 0.0f ? this.cellSize : 1.0f;
        float x = Float.intBitsToFloat((int) (position >> 32)) / step - 0.5f;
        float y = Float.intBitsToFloat((int) position) / step - 0.5f;
        int row = Math.max(0, Math.min(stride - 1, Math.round(y)));
        int column = Math.max(0, Math.min(this.size - 1, (int) Math.floor(x)));
        int col2 = Math.max(0, Math.min(stride - 1, Math.round(x)));
        int row2 = Math.max(0, Math.min(this.size - 1, (int) Math.floor(y)));
        if (Math.abs(y - row) <= Math.abs(x - col2)) {
            return new int[] {row * stride + column, row * stride + column + 1};
        }
        return new int[] {row2 * stride + col2, (row2 + 1) * stride + col2};
    }

    /** The dot nearest a packed px position (dots half a cell in from the edge, size + 1 a side). */
    private int dotAt(long position) {
        int stride = this.size + 1;
        float step = this.cellSize > 0.0f ? this.cellSize : 1.0f;
        float x = Float.intBitsToFloat((int) (position >> 32)) / step - 0.5f;
        float y = Float.intBitsToFloat((int) position) / step - 0.5f;
        int column = Math.max(0, Math.min(stride - 1, Math.round(x)));
        int row = Math.max(0, Math.min(stride - 1, Math.round(y)));
        return row * stride + column;
    }

    private boolean adjacent(int a, int b) {
        int stride = this.size + 1;
        int dr = Math.abs(a / stride - b / stride);
        int dc = Math.abs(a % stride - b % stride);
        return dr + dc == 1;
    }
}
