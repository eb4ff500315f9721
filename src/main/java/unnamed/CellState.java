package unnamed;

/**
 * A square of the kings board as the player marks it: empty, blocked (crossed out) or holding a
 * king. The order matters: the board code switches on the ordinal (0 empty, 1 blocked, 2 king).
 */
public enum CellState {
    EMPTY,
    BLOCKED,
    KING
}
