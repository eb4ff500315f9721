package unnamed;

/**
 * The role of a text on a board cell, which picks its text style: a given value, a value the player entered, a
 * small corner number (cipher and set boards), a clue label (crossword numbers, links dots) or a pencil note
 * (sudoku notes, drawn at the note's own size).
 */
public enum Corner {
    GIVEN,
    ENTERED,
    CORNER,
    CLUE,
    NOTE
}
