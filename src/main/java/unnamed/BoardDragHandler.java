package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Drags on the atoms board (BondHintContent variant 0, kind 0; squares of cellSize px from the top left): a drag
 * that starts on an atom and ends on an atom it pairs with turns their bond none -> single -> double -> none (one
 * move, handed to onMove; PairRules.resolveIndex finds the pair). Drags that start off an atom or end elsewhere do
 * nothing, and so does a new bond that would cross one already drawn (PairRules.tappedAt's rule). No drags while
 * the board is not active. Kind 1 (the board alone, PairRules.Content) takes taps too: a tap in the gap between two
 * atoms is PairRules.tappedAt; with cellSize 0 the squares are the layer's width over the board size. The drag's
 * start is the first commit's NearestCellUpdater (the atom within 0.42 cells of the touch); GUESS (the rest of the
 * drag): no file gives it.
 */
public final class BoardDragHandler implements PointerInputEventHandler {
    public final boolean active;
    public final AtomsState board;
    public final float cellSize;
    public final Object onMove;
    public final byte kind;

    public BoardDragHandler(boolean active, AtomsState board, float cellSize, Object onMove, byte kind) {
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
        long size = scope.getSize();
        final float cellSize = this.cellSize > 0.0f ? this.cellSize : (float) Math.min((int) (size >> 32), (int) size) / this.board.size;
        final Integer[] start = {null};
        final long[] position = {0L};
        // The first commit's drag start (NearestCellUpdater mode 0): the atom within 0.42 cells of the touch.
        final pt1 picked = StateFactory2.createState(null);
        final pt1 touched = StateFactory2.createState(null);
        final NearestCellUpdater nearest = new NearestCellUpdater(this.board, cellSize, picked, touched);
        kotlin.jvm.functions.Function1<Object, Object> onStart = begin -> {
            position[0] = ((Number) begin).longValue();
            nearest.invoke(new Frame(position[0], 0L, true), null, null);
            start[0] = (Integer) picked.getValue();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onDrag = (change, delta) -> {
            position[0] = ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            Integer pair = PairRules.resolveIndex(this.board, start[0], position[0], cellSize * this.board.size);
            if (pair != null && (((Number) this.board.counts.get(pair)).intValue() > 0 || !this.board.canMergeWith(pair))) {
                ComposeTypes.Calls.call1(this.onMove, AtomsTapHandler.bondUp(this.board, pair));
            }
            start[0] = null;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            start[0] = null;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onTap = this.kind != 1 ? null : at -> {
            long point = ((Number) at).longValue();
            AtomsState next = PairRules.tappedAt(this.board, Float.intBitsToFloat((int) (point >> 32)) / cellSize,
                    Float.intBitsToFloat((int) point) / cellSize);
            if (next != this.board) {
                ComposeTypes.Calls.call1(this.onMove, next);
            }
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onDrag, continuation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoardDragHandler && ((BoardDragHandler) other).active == active
                && ((BoardDragHandler) other).board.equals(board) && ((BoardDragHandler) other).cellSize == cellSize
                && ((BoardDragHandler) other).onMove == onMove && ((BoardDragHandler) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return board.hashCode() * 31 + kind;
    }
}
