package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * The LITS board's drags (SquareLayoutComposable builds kind 1, the only kind any file builds): while enabled, the
 * square where the drag starts goes to startState and every square the finger passes is added to endState (as
 * SetUpdater kind 0 adds the square under the finger to a set); on lift the squares passed, in order, go to onClick
 * as one list (one move), and both states are cleared. GUESS: no file gives this body; inferred from the states the
 * caller hands it and from SetUpdater kind 0; the drag form follows TrailDragInput's (DragDetection.detectDrag).
 */
public final class DragInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final LitsState board;
    public final float cellSize;
    public final MutableValue startState;
    public final MutableValue endState;
    public final UnaryCallback onClick;
    public final byte kind;

    public DragInputHandler(boolean enabled, LitsState board, float cellSize, MutableValue startState,
            MutableValue endState, UnaryCallback onClick, byte kind) {
        this.enabled = enabled;
        this.board = board;
        this.cellSize = cellSize;
        this.startState = startState;
        this.endState = endState;
        this.onClick = onClick;
        this.kind = kind;
    }

    /** The square under a packed px position on a board of cellSize px squares, or -1 off the board. */
    static int squareAt(LitsState board, float cellSize, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (cellSize <= 0.0f || x < 0.0f || y < 0.0f || x >= cellSize * board.width || y >= cellSize * board.height) {
            return -1;
        }
        return (int) (y / cellSize) * board.width + (int) (x / cellSize);
    }

    private void pass(long position) {
        int square = squareAt(this.board, this.cellSize, position);
        List passed = (List) this.endState.getValue();
        if (square >= 0 && passed != null && !passed.contains(square)) {
            ArrayList next = new ArrayList(passed);
            next.add(square);
            this.endState.setValue(next);
        }
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function1<Object, Object> onStart = at -> {
            int square = squareAt(this.board, this.cellSize, ((Number) at).longValue());
            this.startState.setValue(square < 0 ? null : square);
            this.endState.setValue(square < 0 ? null : new ArrayList());
            pass(((Number) at).longValue());
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            pass(((PointerInputChange) change).getPositionPacked());
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            List passed = (List) this.endState.getValue();
            this.startState.setValue(null);
            this.endState.setValue(null);
            if (passed != null && !passed.isEmpty()) {
                this.onClick.i(passed);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            this.startState.setValue(null);
            this.endState.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }
}
