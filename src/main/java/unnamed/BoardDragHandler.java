package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Drags on the atoms board (BondHintContent variant 0, kind 0; squares of cellSize px from the top left): a drag
 * that starts on an atom and ends on an atom it pairs with turns their bond none -> single -> double -> none (one
 * move, handed to onMove; PairRules.resolveIndex finds the pair). Drags that start off an atom or end elsewhere do
 * nothing. No drags while the board is not active. GUESS (drag): no file gives this board's drag handling.
 */
public final class BoardDragHandler implements PointerInputEventHandler {
    public final boolean active;
    public final AtomsState board;
    public final float cellSize;
    public final qn0 onMove;
    public final byte kind;

    public BoardDragHandler(boolean active, AtomsState board, float cellSize, qn0 onMove, byte kind) {
        this.active = active;
        this.board = board;
        this.cellSize = cellSize;
        this.onMove = onMove;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.active) {
            return kotlin.Unit.INSTANCE;
        }
        final Integer[] start = {null};
        final long[] position = {0L};
        kotlin.jvm.functions.Function1<Object, Object> onStart = begin -> {
            position[0] = ((Number) begin).longValue();
            int atom = AtomsTapHandler.atomAt(this.board, AtomsTapHandler.squareAt(this.board, this.cellSize, position[0]));
            start[0] = atom >= 0 ? Integer.valueOf(atom) : null;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onDrag = (change, delta) -> {
            position[0] = ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            Integer pair = PairRules.resolveIndex(this.board, start[0], position[0], this.cellSize * this.board.size);
            if (pair != null) {
                this.onMove.invoke(AtomsTapHandler.bondUp(this.board, pair));
            }
            start[0] = null;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            start[0] = null;
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onStart, onEnd, onCancel, onDrag, continuation);
    }
}
