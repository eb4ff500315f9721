package unnamed;

/**
 * Initial values of remembered (saveable) states, by kind. Kind 29: the daily summary card's shown flag
 * (ComposeLambda kind 9: its button flips it, the card's dismiss clears it), so it starts false: closed.
 */
public final class InitialStateLambda implements fn0 {
    public final byte kind;

    public InitialStateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 29:
                return MutableStates.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalStateException("initial state kind " + this.kind);
        }
    }
}
