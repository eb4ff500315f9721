package unnamed;

/** The click of one nonogram mode button: hands its mode char to the mode bar's callback. */
public final class SelectModeAction implements ContentSource {
    public final ChangeListener onModeChange;
    public final char mode;

    public SelectModeAction(ChangeListener onModeChange, char mode) {
        this.onModeChange = onModeChange;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        this.onModeChange.i(this.mode);
        return kotlin.Unit.INSTANCE;
    }
}
