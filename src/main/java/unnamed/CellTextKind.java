package unnamed;

/** The role of a text on a board cell, which picks its text style (as Corner): given, entered, corner, clue. */
public enum CellTextKind {
    GIVEN,
    ENTERED,
    CORNER,
    CLUE
}
