package unnamed;

import java.util.List;

/**
 * A chess tutorial check: from the given start position the player has played exactly these
 * moves (UCI, e.g. "a1a8", "h7h8q").
 */
public final class ChessMoveCheck implements StepRule {
    public final String startFen;
    public final int mateIn;
    public final List moves;

    public ChessMoveCheck(String startFen, int mateIn, List moves) {
        startFen.getClass();
        moves.getClass();
        this.startFen = startFen;
        this.mateIn = mateIn;
        this.moves = moves;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof ChessState)) {
            return false;
        }
        ChessState chess = (ChessState) state;
        return this.startFen.equals(chess.startFen) && chess.mateIn == this.mateIn && this.moves.equals(chess.played);
    }
}
