package unnamed;

/** The role of a text on a board cell, which picks its text style (as Corner): given, entered, corner, clue. */
public enum LabelPlacement {
    GIVEN,
    ENTERED,
    CORNER,
    CLUE
}
