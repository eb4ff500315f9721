package unnamed;

/** The companion of Puzzle (Puzzle.Companion); the generated serializer is PuzzleSerializer. */
public final class PuzzleCompanion {
}
