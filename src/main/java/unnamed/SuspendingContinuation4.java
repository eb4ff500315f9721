/*
 * Continuation frame for BoardSolver.dispatch. r saves the incoming value, sets label's top bit
 * with Integer.MIN_VALUE, and calls dispatch again on the captured solver, passing itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ey {
    public Object result;
    public int label;
    public final BoardSolver solver;

    public SuspendingContinuation4(BoardSolver boardSolver, dy continuation) {
        super(continuation);
        this.solver = boardSolver;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.solver.dispatch(null, this);
    }
}
