package unnamed;

/** A no-argument function over a state (kind 4: a Mambo cell's tap, MamboBoardContent): returns its value. GUESS: no file gives the body. */
public final class StateReader implements fn0 {
    public final LazyValue2 state;
    public final byte kind;

    public StateReader(LazyValue2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.state.getValue();
    }
}
