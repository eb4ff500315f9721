package unnamed;

/**
 * The puzzle SquareTapHandler kind 1 draws square (its second constructor). GUESS: inferred from that file alone,
 * which stores it as the handler's ItemState and hands it to the drawer wi0; no file builds one or reads a member.
 */
public interface GridPuzzle extends ItemState {
}
