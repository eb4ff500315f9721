package unnamed;

/**
 * Writes its argument into a state: kind 0 the layout coordinates an onGloballyPositioned callback gets (SwitchLambda
 * kind 1, the anchor box), kind 1 the month the calendar header moves to (ComposableSetLambda).
 */
public final class StateUpdateLambda implements SuspendFunction1 {
    public final MutableState state;
    public final byte kind;

    public StateUpdateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
