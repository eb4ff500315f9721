package unnamed;

/** The three kinds of sudoku house. */
public enum UnitKind {
    BOX,
    ROW,
    COLUMN
}
