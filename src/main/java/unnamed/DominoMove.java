/*
 * Immutable pairing of a picked piece and a grid state, with equality, hash and text built from
 * both.
 */
package unnamed;

public final class DominoMove
{

    public final PieceSelection pick;

    public final GridState board;

    /**
     * Reading GridState.Companion forces GridState to be initialized while DominoMove itself is
     * initialized.
     */
    static
    {
        SerializerCompanion4 companion = GridState.Companion;
    }

    public DominoMove(PieceSelection pick, GridState board)
    {
        this.pick = pick;
        this.board = board;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof DominoMove)) return false;
        DominoMove

        that = (DominoMove) other;
        if (!ListUtils2.isEqual(this.pick, that.pick)) return false;
        if (!ListUtils2.isEqual(this.board, that.board)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // pick is dereferenced directly, so hashCode needs a non-null pick, while a null board
        // just adds 0. For example, a null board gives pick.hashCode() * 31.
        int pickHash = pick.hashCode() * 31;

        GridState currentBoard = board;
        int boardHash = currentBoard == null ? 0 : currentBoard.hashCode();
        return pickHash + boardHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DominoMove(pick=");
        builder.append(this.pick);
        builder.append(", board=");
        builder.append(board);
        builder.append(")");

        return builder.toString();
    }
}
