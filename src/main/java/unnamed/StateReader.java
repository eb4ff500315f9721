package unnamed;

/**
 * A state read deferred into a no-argument function, by kind (remembered per state, so a modifier or a cell reads
 * the state's current value where it is used rather than when the lambda was made): 3, BoardGridContent's pointer
 * trigger (an ObservableValue) for the cell border; 4, BoardContent's tap state (a LazyValue2) for the cell.
 */
public final class StateReader implements Callback0 {
    public final Object state;
    public final byte kind;

    public StateReader(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return ((ObservableValue) this.state).getValue();
            case 4:
                return ((LazyValue2) this.state).getValue();
            default:
                throw new IllegalArgumentException("StateReader has no kind " + this.kind);
        }
    }
}
