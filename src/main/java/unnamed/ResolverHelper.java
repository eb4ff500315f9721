package unnamed;

/** The chess square tap's and promotion choice's commit (PairResolver, sn). */
public final class ResolverHelper {
    private ResolverHelper() {
    }

    /**
     * Plays move (ChessRules' encoding): the selection and the pending promotion clear, solved holds once the move
     * mates, and onMove gets the next state (the defence answers in its replay). GUESS: no file shows its body.
     */
    public static void commitMove(qn0 onMove, lo puzzle, CoroutineScope2 scope, CoroutineScopeRef selection,
            pt1 pendingPromotion, pt1 solved, int move) {
        ChessState next = ChessHints.played(puzzle.state, ChessRules.toUci(move));
        selection.setIntValue(-1);
        pendingPromotion.setValue(null);
        solved.setValue(Boolean.valueOf(next.isReady()));
        onMove.i(next);
    }
}
