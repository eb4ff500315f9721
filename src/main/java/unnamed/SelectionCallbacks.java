package unnamed;

/**
 * One-argument callbacks on the home's two mode states (PipesScreen: the play mode state and the browse mode state),
 * by kind. Kind 0 (handed to the home host): a mode picked on the home becomes the play mode and the browse mode.
 * ASSUMED: no file shows this body.
 */
public final class SelectionCallbacks implements OneArgFunction {
    public final MutableStateHolder selectedState;
    public final MutableStateHolder hoverState;
    public final byte kind;

    public SelectionCallbacks(MutableStateHolder selectedState, MutableStateHolder hoverState, byte kind) {
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.kind = kind;
    }

    @Override
    public Object apply(Object mode) {
        if (this.kind != 0) {
            throw new IllegalStateException("SelectionCallbacks: no body for kind " + this.kind);
        }
        this.selectedState.setValue(mode);
        this.hoverState.setValue(mode);
        return kotlin.Unit.INSTANCE;
    }
}
