package unnamed;

/**
 * A chess hint's resolved move (ChessHints.resolve): from and to squares (a1 = 0 .. h8 = 63) and the promotion
 * piece (2 knight .. 5 queen), or null for the mover's choice (a queen where a pawn promotes).
 */
public final class ChessKeyMove implements Resolution {
    public final int from;
    public final int to;
    public final Integer promotion;

    public ChessKeyMove(int from, int to, Integer promotion) {
        this.from = from;
        this.to = to;
        this.promotion = promotion;
    }

    /** Whether the packed move (from | to << 6 | promotion << 12) is this one. */
    public boolean matches(int move) {
        if ((move & 0x3f) != this.from || ChessRules.toSquare(move) != this.to) {
            return false;
        }
        int piece = move >> 12;
        return this.promotion == null ? piece == 0 || piece == 5 : piece == this.promotion.intValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChessKeyMove)) {
            return false;
        }
        ChessKeyMove move = (ChessKeyMove) other;
        return this.from == move.from && this.to == move.to && java.util.Objects.equals(this.promotion, move.promotion);
    }

    @Override
    public int hashCode() {
        return (this.from * 64 + this.to) * 31 + java.util.Objects.hashCode(this.promotion);
    }

    @Override
    public String toString() {
        return "ChessKeyMove(" + ChessRules.squareName(this.from) + ChessRules.squareName(this.to)
                + (this.promotion == null ? "" : "=" + this.promotion) + ")";
    }
}
