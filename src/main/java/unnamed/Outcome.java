package unnamed;

/**
 * What a search ends with: SolvablePath (a way found, its moves in order), CompleteState (every
 * reachable position seen, none a goal) or NothingOutcome (the search stopped at its limit).
 */
public interface Outcome {
}
