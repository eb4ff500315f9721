package unnamed;

/**
 * A kings-board mark under its serialized name (Mark): empty, blocked, king; CellState holds the same.
 */
public enum SquareKind {
    EMPTY,
    BLOCKED,
    KING
}
