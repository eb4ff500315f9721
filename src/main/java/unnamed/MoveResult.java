package unnamed;

/**
 * What a dominoes move gives back (BoardMoves' lift and place): the selection to show next and the board after the
 * move, or null when the board did not change.
 */
public final class MoveResult {
    public final HintState selection;
    public final GridState board;

    public MoveResult(HintState selection, GridState board) {
        this.selection = selection;
        this.board = board;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveResult)) {
            return false;
        }
        MoveResult that = (MoveResult) other;
        return java.util.Objects.equals(selection, that.selection) && java.util.Objects.equals(board, that.board);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(selection, board);
    }

    @Override
    public String toString() {
        return "MoveResult(selection=" + selection + ", board=" + board + ")";
    }
}
