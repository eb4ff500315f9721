package unnamed;

/**
 * How Home's Play tab deals puzzles: today's daily boards, or random boards.
 */
public enum PuzzleMode {
    DAILY,
    RANDOM
}
