package unnamed;

/** The sudoku board's companion (PuzzleState4.Companion); the cage state reads it before its own serializers. */
public final class BoardCompanion {
}
