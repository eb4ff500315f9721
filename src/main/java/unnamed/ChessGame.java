package unnamed;

/** A chess game a ChessGameHolder can hand out. */
public interface ChessGame {
}
