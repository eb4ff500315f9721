/*
 * Replaces whatever symbol a square holds with its own type, ignoring the current one; pieces with
 * the same type are equal and hash alike.
 */
package unnamed;

/** A key that puts one symbol on the square (NONE clears it). */
public final class SymbolPiece implements Piece {
    public final PieceType type;

    public SymbolPiece(PieceType type) {
        // Fails fast with NullPointerException on a null type.
        type.getClass();
        this.type = type;
    }

    @Override
    public PieceType apply(PieceType current) {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SymbolPiece && ((SymbolPiece) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "SymbolPiece(type=" + type + ")";
    }
}
