package unnamed;

/**
 * A number tile's click on the calculator board (CalculatorScreen): picks the tile, or combines it with the picked one
 * by the chosen operator (TargetPuzzle.selectTile), then updates the typed input and the message and passes a new
 * state to onMove (TargetPuzzle.applyStep).
 */
public final class NumberClickHandler implements Callback0 {
    public final CalculatorState state;
    public final int index;
    public final MutableState input;
    public final ActionFunction onMove;
    public final MutableState message;

    public NumberClickHandler(CalculatorState state, int index, MutableState input, ActionFunction onMove,
            MutableState message) {
        this.state = state;
        this.index = index;
        this.input = input;
        this.onMove = onMove;
        this.message = message;
    }

    @Override
    public Object invoke() {
        CalculatorInput current = (CalculatorInput) input.getValue();
        TargetPuzzle.applyStep(onMove, input, message, TargetPuzzle.selectTile(state, current, index));
        return Unit.INSTANCE;
    }
}
