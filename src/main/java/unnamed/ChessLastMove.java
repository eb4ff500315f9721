package unnamed;

/** The last move shown on the chess board (MateBoardContent's lastMove): its from and to squares (a1 = 0). */
public final class ChessLastMove {
    public final int from;
    public final int to;

    public ChessLastMove(int from, int to) {
        this.from = from;
        this.to = to;
    }

    /** The squares of a UCI move such as "e2e4"; null for no move. */
    public static ChessLastMove ofUci(String uci) {
        if (uci == null || uci.length() < 4) {
            return null;
        }
        int from = (uci.charAt(1) - '1') * 8 + (uci.charAt(0) - 'a');
        int to = (uci.charAt(3) - '1') * 8 + (uci.charAt(2) - 'a');
        return new ChessLastMove(from, to);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChessLastMove && ((ChessLastMove) other).from == from && ((ChessLastMove) other).to == to;
    }

    @Override
    public int hashCode() {
        return from * 64 + to;
    }
}
