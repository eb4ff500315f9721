package unnamed;

/**
 * Initial saveable state for the play mode (kind 0) and the browse mode (kind 1) of the home
 * screen: both start at the mode the app was opened with.
 */
public final class ModeInitializer implements Func0 {
    public final PuzzleMode mode;
    public final byte kind;

    public ModeInitializer(PuzzleMode mode, byte kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return MutableStates.mutableStateOf(this.mode);
    }
}
