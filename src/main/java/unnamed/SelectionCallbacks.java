package unnamed;

/**
 * One-argument callbacks on the home's two mode states (PipesScreen: the play mode state and the browse mode state),
 * by kind. Kind 0 (handed to the home host; the mode tabs call it through StateDispatcher kind 17): a mode picked on
 * the home becomes the play mode; a daily or random one (GameMode.isValid) also becomes the browse mode, the play mode
 * the Play tab returns to from the Levels and Training tabs (ModeSupplier kind 1 keeps it to those two).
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
        if (mode instanceof GameMode && ((GameMode) mode).isValid()) {
            this.hoverState.setValue(mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
