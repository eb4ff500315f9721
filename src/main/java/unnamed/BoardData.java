package unnamed;

import java.util.Arrays;

/**
 * A chess position: 64 squares (a1 = 0 .. h8 = 63; positive pieces white, negative black, 1 pawn .. 6 king), the side
 * to move, the castling rights bits and the en passant target square (-1 when none).
 */
public final class BoardData {
    public final int[] board;
    public final boolean whiteToMove;
    public final int castlingRights;
    public final int enPassantSquare;

    public BoardData(int[] board, boolean whiteToMove, int castlingRights, int enPassantSquare) {
        this.board = board;
        this.whiteToMove = whiteToMove;
        this.castlingRights = castlingRights;
        this.enPassantSquare = enPassantSquare;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardData)) {
            return false;
        }
        BoardData data = (BoardData) other;
        return whiteToMove == data.whiteToMove && castlingRights == data.castlingRights
                && enPassantSquare == data.enPassantSquare && Arrays.equals(board, data.board);
    }

    @Override
    public int hashCode() {
        return ((Arrays.hashCode(board) * 31 + (whiteToMove ? 1 : 0)) * 31 + castlingRights) * 31 + enPassantSquare;
    }

    @Override
    public String toString() {
        return "BoardData(board=" + Arrays.toString(board) + ", whiteToMove=" + whiteToMove + ", castlingRights="
                + castlingRights + ", enPassantSquare=" + enPassantSquare + ")";
    }
}
