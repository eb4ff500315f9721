package unnamed;

/**
 * What the mate search gives (ChessRules.solveMate): the shortest mates found (NumberedList), a search stopped at
 * its node budget (EmptyPlaceholder), or none within the depth (HintNone).
 */
public interface MateOutcome {
}
