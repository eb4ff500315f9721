package unnamed;

/**
 * Runs one of two deferred actions, chosen by which constructor set kind.
 */
public final class Runner implements fn0 {

    public final pt1 state;

    public final qn0 next;

    public final int index;

    public final ItemState source;

    public final pt1 output;

    public final byte kind;

    public Runner(int index, qn0 next, PagedPuzzle source, z02 output,
                   pt1 state) {
        this.kind = (byte) 0;
        this.index = index;
        this.next = next;
        this.source = source;
        this.output = output;
        this.state = state;
    }

    public Runner(TileState source, int index, pt1 state,
                   qn0 next, pt1 output) {
        this.kind = (byte) 1;
        this.source = source;
        this.index = index;
        this.state = state;
        this.next = next;
        this.output = output;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Object done = fe3.a;

        Object source = this.source;
        int index = this.index;
        pt1 state = this.state;
        qn0 next = this.next;
        pt1 output = this.output;

        switch (kind) {

            // Order matters: output is set to -1 and state to index before the loaded page goes to
            // next.
            case 0: {
                PagedPuzzle page = (PagedPuzzle) source;
                ((z02) output).i(-1);
                state.setValue(index);
                next.i(PageLoader.INSTANCE.loadPage(page, index));
                return done;
            }

            // The tile is chosen from the current value of state at the moment this runs, not when
            // the Runner is built.
            default:
                TargetPuzzle.applyStep(next, state, output,
                        BoardSolver.selectTile((TileState) source, (CalculatorInput) state.getValue(), index));
                return done;
        }
    }
}
