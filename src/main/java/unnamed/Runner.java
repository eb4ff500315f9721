/*
 * Deferred action: invoke runs one of two steps, chosen by kind, which depends on the constructor
 * used. Each step updates shared mutable state and passes a new game state to next.
 */
package unnamed;

public final class Runner implements Callback0 {

    public final MutableState state;

    public final Callback1 next;

    public final int index;

    public final Object source;

    public final Object output;

    public final byte kind;

    public Runner(int index, Callback1 next, GameState source, IntState output,
                   MutableState state) {
        this.kind = (byte) 0;
        this.index = index;
        this.next = next;
        this.source = source;
        this.output = output;
        this.state = state;
    }

    public Runner(TileState source, int index, MutableState state,
                   Callback1 next, MutableState output) {
        this.kind = (byte) 1;
        this.source = source;
        this.index = index;
        this.state = state;
        this.next = next;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object done = fe3.a;

        Object source = this.source;
        int index = this.index;
        MutableState state = this.state;
        Callback1 next = this.next;
        Object output = this.output;

        switch (kind) {

            case 0: {
                GameState page = (GameState) source;
                ((IntState) output).setValue(-1);
                state.setValue(index);
                next.invoke(SetsGame.tapCard(page, index));
                return done;
            }

            default:
                // The state's current value is read and given to selectTile before applyStep runs,
                // so the selection uses the input as it stood when invoke was called.
                TargetPuzzle.applyStep(next, state, (MutableState) output,
                        TargetPuzzle.selectTile((TileState) source, (CalculatorInput) state.getValue(), index));
                return done;
        }
    }
}
