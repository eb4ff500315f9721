package unnamed;

/**
 * The outcome of a search that wants exactly one answer: NotFound, Found (the one answer) or
 * Ambiguous (two or more).
 */
public interface MatchResult {
}
