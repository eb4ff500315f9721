package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a chess square (MateBoardContent): the first tap picks up a piece of the side to move (moveState), a tap on
 * a square it can go to plays the move (onMove gets the next state; the defence answers in its replay), a promotion
 * first asks for the piece (pendingPromotion holds from and to); a square it cannot reach refuses the move and is
 * flagged (selection holds it, -1 for none). GUESS: no file shows the tap's body.
 */
public final class rn implements fn0 {
    public final int square;
    public final boolean interactive;
    public final List moves;
    public final pt1 moveState;
    public final pt1 pendingPromotion;
    public final z02 selection;
    public final qn0 onMove;
    public final lo puzzle;
    public final ty scope;

    public rn(int square, boolean interactive, List moves, pt1 moveState, pt1 pendingPromotion, z02 selection,
            qn0 onMove, lo puzzle, ty scope) {
        this.square = square;
        this.interactive = interactive;
        this.moves = moves;
        this.moveState = moveState;
        this.pendingPromotion = pendingPromotion;
        this.selection = selection;
        this.onMove = onMove;
        this.puzzle = puzzle;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        if (!this.interactive || this.puzzle.a()) {
            return fe3.a;
        }
        int piece = this.puzzle.board.board[this.square];
        boolean own = piece != 0 && piece > 0 == this.puzzle.board.whiteToMove;
        Object picked = this.moveState.getValue();
        this.selection.setIndex(-1);
        if (picked == null || own) {
            this.moveState.setValue(own && (picked == null || ((Number) picked).intValue() != this.square) ? this.square : null);
            return fe3.a;
        }
        int from = ((Number) picked).intValue();
        List matching = movesBetween(this.moves, from, this.square);
        if (matching.isEmpty()) {
            this.selection.setIndex(this.square);
            return fe3.a;
        }
        int move = ((Number) matching.get(0)).intValue();
        if (move >> 12 != 0) {
            this.pendingPromotion.setValue(new p02(from, this.square));
            return fe3.a;
        }
        this.moveState.setValue(null);
        this.onMove.i(ChessHints.played(this.puzzle.state, ChessRules.toUci(move)));
        return fe3.a;
    }

    /** The legal moves (ChessRules' encoding) from one square to another. */
    public static List movesBetween(List moves, int from, int to) {
        ArrayList found = new ArrayList();
        for (Object move : moves) {
            int value = ((Number) move).intValue();
            if ((value & 0x3f) == from && ChessRules.toSquare(value) == to) {
                found.add(value);
            }
        }
        return found;
    }
}
