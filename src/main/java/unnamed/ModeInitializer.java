package unnamed;

/**
 * Initial saveable state for the play mode (kind 0) and the browse mode (kind 1) of the home
 * screen: the first-commit body is ModeSupplier's (kind 0 the mode the app was opened with, kind 1
 * that mode kept to Random or Daily).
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
        return new ModeSupplier((GameMode) this.mode, this.kind).a();
    }
}
