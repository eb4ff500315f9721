package unnamed;

/**
 * A kings-board mark under its serialized name (Mark): empty, blocked, king. The order matters:
 * the board code switches on the ordinal (0 empty, 1 blocked, 2 king). A drag's paint (SelectionValue) is one.
 */
public enum SquareKind implements SelectionValue {
    EMPTY,
    BLOCKED,
    KING
}
