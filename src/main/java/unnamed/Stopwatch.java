package unnamed;

/**
 * What runs while an exam round is open and stops at its verdict (PuzzleCompletion). GUESS: stands in no file; the
 * exam screens hand the round's hint controller (BoardController.clear, which closes the round's hint).
 */
public interface Stopwatch {
    void stop();
}
