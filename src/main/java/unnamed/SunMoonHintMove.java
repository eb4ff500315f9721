package unnamed;

import java.util.ArrayList;

/**
 * A mambo hint's move on a board: kind 0 gives the board with piece in cell (the hint applied), kind 1 tells whether
 * the board already has it there (the player made the move).
 */
public final class SunMoonHintMove implements qn0 {
    public final int cell;
    public final PieceType piece;
    public final byte kind;

    public SunMoonHintMove(int cell, PieceType piece, byte kind) {
        this.cell = cell;
        this.piece = piece;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        PieceBoard board = (PieceBoard) p1;
        if (kind == 1) {
            return board.cells.get(cell) == piece;
        }
        if (board.cells.get(cell) == piece) {
            return board;
        }
        ArrayList cells = new ArrayList(board.cells);
        cells.set(cell, piece);
        return PieceBoard.copyWith(board, cells, board.moves + 1, 0);
    }
}
