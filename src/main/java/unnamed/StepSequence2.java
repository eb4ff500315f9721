package unnamed;

/**
 * A hint filter for one game variant (ValueDispatcher's hint searches): true for the hints of that variant.
 * Kind 3: a Sun-and-Moon solver hint (Hint2) whose kind is the variant. Kinds 4 and 5 serve the Mines search
 * (MinesweeperSolver's steps, HintStep): 4 is the sequence's next step (GUESS: the solver gives one step per
 * board, so nothing follows a step, as KindFilter 13 for Tents), 5 the filter (the step is of the technique).
 */
public final class StepSequence2 implements kotlin.jvm.functions.Function1 {
    private final String variant;
    private final byte kind;

    public StepSequence2(String variant, byte kind) {
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hint) {
        switch (kind) {
            case 3:
                return variant.equals(((Hint2) hint).kind);
            case 4:
                return null;
            case 5:
                return hint instanceof HintStep && variant.equals(((HintStep) hint).kind);
            default:
                throw new IllegalStateException("StepSequence2 kind " + kind);
        }
    }
}
