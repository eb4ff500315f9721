package unnamed;

/**
 * A kept score of one puzzle and difficulty as the statistics read it: the best one (isBest) or the last one, and the
 * card the record dialog shows (getDetails). The kept results (KeptCard: puzzleId, difficulty, best, card) are
 * what PuzzleScreenContent passes as the scores, so KeptCard should implement it.
 */
public interface ScoreEntry {
    String getPuzzleId();

    Difficulty getDifficulty();

    boolean isBest();

    ShareCard getDetails();
}
