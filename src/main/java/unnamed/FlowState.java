package unnamed;

/**
 * A board's hint flow (HintSolver2 kind 27): the board's hint and how far it has been taken, plus an
 * override stage that, when set, is the stage shown whatever the hint is. GUESS: the class stands in no
 * file; it is read only through stageOverride, hint() and stage(), so it extends the board's hint
 * state (BoardController) with the override.
 */
public final class FlowState extends BoardController {
    /** The stage to show instead of the hint's own (a HintStage), or null. */
    public final BooleanState stageOverride = new BooleanState(null);

    public FlowState(Explanation hint) {
        super(hint);
    }

    /** The shown hint, or null. */
    public final Explanation hint() {
        return currentHint();
    }

    public final HintStage stage() {
        return getStage();
    }
}
