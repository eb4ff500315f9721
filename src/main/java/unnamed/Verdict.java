package unnamed;

/**
 * How an exam round ended (PuzzleCompletion): right, wrong, right after a hint (the streak stays as it was), or
 * aside (the check set an aside instead of a verdict). GUESS: stands in no file; the constants are the ones
 * PuzzleCompletion names.
 */
public enum Verdict {
    RIGHT,
    WRONG,
    HINTED,
    ASIDE
}
