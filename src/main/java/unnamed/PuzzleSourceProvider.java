package unnamed;

/**
 * A technique's practice rules, as a hint catalogue runs them on a board: whether a move keeps to
 * the technique (a verdict, or null for none yet), how long to wait before judging, a progress
 * message, the explanation to show next, and the source of explanations for a board.
 * The rule classes name these their own way (evaluate / isConsistent, nextState / resolve /
 * findMove, explain / getHintText, start / describe / createSolution); each name leads to the next,
 * so a rule class defines one of each.
 */
public interface PuzzleSourceProvider {
    /** The explanations for a board (PuzzleBoard's name). */
    default ConstraintWrapper sourceFor(ItemState state) {
        return start(state);
    }

    default ConstraintWrapper start(ItemState state) {
        return describe(state);
    }

    default ConstraintWrapper describe(ItemState state) {
        return createSolution(state);
    }

    default ConstraintWrapper createSolution(ItemState state) {
        return start(state);
    }

    /** True when the move kept to the technique, false when it broke it, null while undecided. */
    default Boolean evaluate(GameType game, BoardSession session, ItemState state) {
        return isConsistent(game, session, state);
    }

    default Boolean isConsistent(GameType game, BoardSession session, ItemState state) {
        return null;
    }

    /** How long to wait after a move before judging it. */
    default long getDelayMillis() {
        return 0L;
    }

    /** A message on the progress so far, or null. */
    default String explain(BoardSession session, ItemState state) {
        return getHintText(session, state);
    }

    default String getHintText(BoardSession session, ItemState state) {
        return null;
    }

    /** The explanation to show next, or null to keep the one shown. */
    default SchemaInfo nextState(BoardSession session, ItemState state) {
        return resolve(session, state);
    }

    default SchemaInfo resolve(BoardSession session, ItemState state) {
        return (SchemaInfo) findMove(session, state);
    }

    default Labeled findMove(BoardSession session, ItemState state) {
        return null;
    }
}
