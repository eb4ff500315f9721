package unnamed;

/**
 * The initial value of a saveable state (ComposeHelpers kind 6: the "Today's three" share sheet's open flag, a
 * state starting closed).
 */
public final class StateInitializer implements Supplier {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return MutableStates.mutableStateOf(Boolean.FALSE);
    }
}
