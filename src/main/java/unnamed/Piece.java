package unnamed;

/** What a key does to the selected square of the sun/moon board: put a symbol there, or step its symbol. */
public interface Piece {
    /** The symbol the square gets when it holds current. */
    PieceType apply(PieceType current);
}
