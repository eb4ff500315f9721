package unnamed;

/** Reads the panel content's layout coordinates out of the state its onGloballyPositioned fills. */
public final class ViewEffectLambda implements Producer {
    public final MutableState state;
    public final byte kind;

    public ViewEffectLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
