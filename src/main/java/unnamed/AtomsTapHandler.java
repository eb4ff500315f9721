package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Taps on the atoms board (BondHintContent variant 0; squares of cellSize px from the top left): a tap is a press
 * and a lift on the same square. A tap on an atom selects it (firstState = its index); a tap on a second atom that
 * pairs with the selected one turns their bond none -> single -> double -> none (one move, handed to onMove) and
 * marks that pair as the last changed (secondState = its index); a tap on a square between atoms does what a tap
 * does on the plain atoms board (PairRules.tapped) and drops the selection. No taps while the board is not active.
 * GUESS: no file gives this board's tap handling; PairRules (the board's rules under the main naming) gives the moves.
 */
public final class AtomsTapHandler implements PointerInputEventHandler {
    public final boolean active;
    public final AtomsState board;
    public final float cellSize;
    public final pt1 firstState;
    public final pt1 secondState;
    public final qn0 onMove;

    public AtomsTapHandler(boolean active, AtomsState board, float cellSize, pt1 firstState, pt1 secondState, qn0 onMove) {
        this.active = active;
        this.board = board;
        this.cellSize = cellSize;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onMove = onMove;
    }

    /** The square (row * size + column) under a packed px position, or -1 off the board. */
    static int squareAt(AtomsState board, float cellSize, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
            return -1;
        }
        int column = (int) (x / cellSize);
        int row = (int) (y / cellSize);
        return column < board.size && row < board.size ? row * board.size + column : -1;
    }

    /** The atom on a square, or -1. */
    static int atomAt(AtomsState board, int square) {
        for (int i = 0; i < board.atoms.size(); i++) {
            Atom atom = (Atom) board.atoms.get(i);
            if (atom.row * board.size + atom.col == square) {
                return i;
            }
        }
        return -1;
    }

    /** The pair of atoms a and b, or -1. */
    static int pairOf(AtomsState board, int a, int b) {
        for (int k = 0; k < board.pairs.size(); k++) {
            Pair2 pair = (Pair2) board.pairs.get(k);
            if ((pair.first == a && pair.second == b) || (pair.first == b && pair.second == a)) {
                return k;
            }
        }
        return -1;
    }

    /** The board with pair k's bond counted up (none, single, double, none), one move more. */
    static AtomsState bondUp(AtomsState board, int k) {
        ArrayList counts = new ArrayList(board.counts);
        counts.set(k, (((Number) counts.get(k)).intValue() + 1) % 3);
        return AtomsState.copyWithCounts(board, counts, board.moves + 1, 0);
    }

    private void tap(int square) {
        int atom = atomAt(this.board, square);
        if (atom < 0) {
            this.firstState.setValue(null);
            AtomsState next = PairRules.tapped(this.board, square);
            if (next != this.board) {
                this.onMove.invoke(next);
            }
            return;
        }
        Object selected = this.firstState.getValue();
        int pair = selected instanceof Integer ? pairOf(this.board, (Integer) selected, atom) : -1;
        if (pair < 0) {
            this.firstState.setValue(selected instanceof Integer && (Integer) selected == atom ? null : Integer.valueOf(atom));
            return;
        }
        this.firstState.setValue(null);
        this.secondState.setValue(Integer.valueOf(pair));
        this.onMove.invoke(bondUp(this.board, pair));
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.active) {
            return kotlin.Unit.INSTANCE;
        }
        final int[] pressed = {-1};
        final int[] current = {-1};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            pressed[0] = squareAt(this.board, this.cellSize, ((Number) start).longValue());
            current[0] = pressed[0];
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onDrag = (change, delta) -> {
            current[0] = squareAt(this.board, this.cellSize,
                    ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            if (pressed[0] >= 0 && pressed[0] == current[0]) {
                tap(pressed[0]);
            }
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onDrag, continuation);
    }
}
