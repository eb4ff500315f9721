package unnamed;

import java.util.List;

/**
 * A chess step's move record: its type ("mistake" or a solving move), the move it plays and the moves accepted
 * in its place (int moves, as ChessRules encodes them). Guess: no file builds one; the fields are those its readers
 * (ValidationRule kind 0, DispatchFunction kind 1) use.
 */
public final class MoveCheck {
    public final String type;
    public final int move;
    public final List acceptedMoves;

    public MoveCheck(String type, int move, List acceptedMoves) {
        this.type = type;
        this.move = move;
        this.acceptedMoves = acceptedMoves;
    }
}
