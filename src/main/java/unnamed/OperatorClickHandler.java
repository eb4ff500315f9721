package unnamed;

/**
 * An operator button's click on the calculator board (CalculatorScreen, kind 4): chooses the operator for the picked
 * tile (TargetPuzzle.applyOperator), then updates the typed input and the message and passes a new state to onMove
 * (TargetPuzzle.applyStep).
 */
public final class OperatorClickHandler implements Callback0 {
    public final CalculatorState state;
    public final Operator operator;
    public final MutableState input;
    public final ActionFunction onMove;
    public final MutableState message;
    public final byte kind;

    public OperatorClickHandler(CalculatorState state, Operator operator, MutableState input, ActionFunction onMove,
            MutableState message, byte kind) {
        this.state = state;
        this.operator = operator;
        this.input = input;
        this.onMove = onMove;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CalculatorInput current = (CalculatorInput) input.getValue();
        TargetPuzzle.applyStep(onMove, input, message, TargetPuzzle.applyOperator(state, current, operator));
        return Unit.INSTANCE;
    }
}
