package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A chess puzzle position replayed: the board after the player's moves (UCI strings) from the start FEN and the
 * defence's replies between them, whether every move was legal there (valid), and whether the side to move has no legal move left (exhausted: mate or
 * stalemate). Squares run a1 = 0 .. h8 = 63; pieces 1 pawn .. 6 king, white positive (ChessRules' encoding).
 */
public final class ChessReplay {
    /** No moves played. */
    public static final List EMPTY = Collections.emptyList();

    public final BoardData board;
    public final boolean valid;
    public final boolean exhausted;
    /** How many of the player's moves were played before one failed (all of them when valid). */
    public final int played;

    public ChessReplay(BoardData board, boolean valid, boolean exhausted, int played) {
        this.board = board;
        this.valid = valid;
        this.exhausted = exhausted;
        this.played = played;
    }

    /**
     * The position after the player's first count moves of moves from fen. moves holds the player's moves only:
     * after each of them, while the player has moves left of mateIn and the defence can move, the defence's reply
     * that holds out longest (ChessRules.chooseMove) is played, so the player is to move again.
     */
    public static ChessReplay replay(String fen, int mateIn, List moves, int count) {
        BoardData board = parseFen(fen);
        if (board == null) {
            return new ChessReplay(new BoardData(new int[64], true, 0, -1), false, true, 0);
        }
        int done = 0;
        boolean valid = true;
        for (; done < count && done < moves.size(); done++) {
            Integer move = ChessRules.findMoveByUci(board, (String) moves.get(done));
            if (move == null) {
                valid = false;
                break;
            }
            board = ChessRules.makeMove(board, move.intValue());
            int left = mateIn - (done + 1);
            if (left > 0) {
                Integer reply = ChessRules.chooseMove(board, left);
                if (reply != null) {
                    board = ChessRules.makeMove(board, reply.intValue());
                }
            }
        }
        boolean exhausted = ChessRules.legalMoveList(board).size() == 0;
        return new ChessReplay(board, valid, exhausted, done);
    }

    /** A position from FEN (placement, side, castling, en passant); null when the text is no position. */
    public static BoardData parseFen(String fen) {
        String[] parts = fen.trim().split("\\s+");
        if (parts.length < 1) {
            return null;
        }
        int[] board = new int[64];
        String[] ranks = parts[0].split("/");
        if (ranks.length != 8) {
            return null;
        }
        for (int r = 0; r < 8; r++) {
            int rank = 7 - r;
            int file = 0;
            for (char c : ranks[r].toCharArray()) {
                if (c >= '1' && c <= '8') {
                    file += c - '0';
                    continue;
                }
                int kind = "pnbrqk".indexOf(Character.toLowerCase(c)) + 1;
                if (kind == 0 || file > 7) {
                    return null;
                }
                board[rank * 8 + file] = Character.isUpperCase(c) ? kind : -kind;
                file++;
            }
            if (file != 8) {
                return null;
            }
        }
        boolean whiteToMove = parts.length < 2 || !parts[1].equals("b");
        int castling = 0;
        if (parts.length >= 3) {
            String rights = parts[2];
            if (rights.indexOf('K') >= 0) castling |= 1;
            if (rights.indexOf('Q') >= 0) castling |= 2;
            if (rights.indexOf('k') >= 0) castling |= 4;
            if (rights.indexOf('q') >= 0) castling |= 8;
        }
        int enPassant = -1;
        if (parts.length >= 4 && parts[3].length() == 2) {
            int file = parts[3].charAt(0) - 'a';
            int rank = parts[3].charAt(1) - '1';
            if (file >= 0 && file < 8 && rank >= 0 && rank < 8) {
                // The square the pawn skipped; the mover's opponent just made the double step.
                enPassant = ChessRules.enPassantSquare(rank * 8 + file, !whiteToMove, board);
            }
        }
        return new BoardData(board, whiteToMove, castling, enPassant);
    }
}
