package unnamed;

/**
 * A promotion choice picked (MateBoardContent's picker): plays the move from the pending from and to squares with
 * pieceType (2 knight .. 5 queen) through ResolverHelper.commitMove and closes the picker. GUESS: no file shows its body.
 */
public final class sn implements fn0 {
    public final java.util.List moves;
    public final int from;
    public final int to;
    public final int pieceType;
    public final qn0 onMove;
    public final lo puzzle;
    public final ty scope;
    public final z02 selection;
    public final pt1 pendingPromotion;
    public final pt1 moveState;

    public sn(java.util.List moves, int from, int to, int pieceType, qn0 onMove, lo puzzle, ty scope, z02 selection,
            pt1 pendingPromotion, pt1 moveState) {
        this.moves = moves;
        this.from = from;
        this.to = to;
        this.pieceType = pieceType;
        this.onMove = onMove;
        this.puzzle = puzzle;
        this.scope = scope;
        this.selection = selection;
        this.pendingPromotion = pendingPromotion;
        this.moveState = moveState;
    }

    @Override
    public final Object a() {
        this.pendingPromotion.setValue(null);
        for (Object move : this.moves) {
            int value = ((Number) move).intValue();
            if ((value & 0x3f) == this.from && ChessRules.toSquare(value) == this.to && value >> 12 == this.pieceType) {
                ResolverHelper.commitMove(this.onMove, this.puzzle, this.scope, this.selection, this.pendingPromotion,
                        this.moveState, value);
                break;
            }
        }
        return fe3.a;
    }
}
