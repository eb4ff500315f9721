package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A move, in the three forms the files build:
 * - an arrow on the mini crossword (rowStep, colStep), a GameAction;
 * - a tutorial goal on the sun and moon board: i(board) tells whether the board is the step's start board with
 *   piece placed on cell and nothing else changed;
 * - a reorder action (kind 0 "move earlier", 1 "move later") on the item at index of items: a() hands onMove the
 *   list with that item swapped with its neighbour and answers true.
 * Not final: SquareTapHandler builds the arrow form under the name wo1.
 */
public class MoveAction implements yo1, qn0, fn0 {
    public final int rowStep;
    public final int colStep;
    public final int cell;
    public final PieceType piece;
    public final PieceBoard board;
    public final SuspendFunction1 onMove;
    public final List items;
    public final int index;
    public final byte kind;

    public MoveAction(int rowStep, int colStep) {
        this(rowStep, colStep, -1, null, null, null, null, -1, (byte) -1);
    }

    public MoveAction(int cell, PieceType piece, PieceBoard board) {
        this(0, 0, cell, piece, board, null, null, -1, (byte) -1);
    }

    public MoveAction(SuspendFunction1 onMove, ArrayList items, int index, byte kind) {
        this(0, 0, -1, null, null, onMove, items, index, kind);
    }

    private MoveAction(int rowStep, int colStep, int cell, PieceType piece, PieceBoard board, SuspendFunction1 onMove,
            List items, int index, byte kind) {
        this.rowStep = rowStep;
        this.colStep = colStep;
        this.cell = cell;
        this.piece = piece;
        this.board = board;
        this.onMove = onMove;
        this.items = items;
        this.index = index;
        this.kind = kind;
    }

    /** The tutorial goal: the board is the start board with piece on cell. */
    @Override
    public final Object i(Object p1) {
        if (board == null || !(p1 instanceof PieceBoard)) {
            return Boolean.FALSE;
        }
        List now = ((PieceBoard) p1).pieces;
        List start = board.pieces;
        if (now.size() != start.size() || now.get(cell) != piece) {
            return Boolean.FALSE;
        }
        for (int square = 0; square < now.size(); square++) {
            if (square != cell && now.get(square) != start.get(square)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /** The reorder action: swaps the item with the one before (kind 0) or after (kind 1). */
    @Override
    public final Object a() {
        int other = kind == 0 ? index - 1 : index + 1;
        if (onMove == null || items == null || other < 0 || other >= items.size()) {
            return Boolean.FALSE;
        }
        ArrayList moved = new ArrayList(items);
        Collections.swap(moved, index, other);
        onMove.invoke(moved);
        return Boolean.TRUE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveAction) || board != null || onMove != null) {
            return false;
        }
        MoveAction move = (MoveAction) other;
        return move.board == null && move.onMove == null && move.rowStep == rowStep && move.colStep == colStep;
    }

    @Override
    public final int hashCode() {
        return board == null && onMove == null ? rowStep * 31 + colStep : System.identityHashCode(this);
    }
}
