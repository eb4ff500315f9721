package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first element of a hint step sequence (generateSequence's seed). Kind 2: the Mines solver's first step
 * (ValueDispatcher kind 10). GUESS: no other kind is built.
 */
public final class StepSource implements Function0 {
    public final Object solver;
    public final byte kind;

    public StepSource(Object solver, byte kind) {
        this.solver = solver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return ((MinesweeperSolver) solver).firstStep();
        }
        throw new IllegalStateException("StepSource kind " + kind);
    }
}
