package unnamed;

/**
 * A game screen's flag callback on one boolean state: kinds 21 and 22 close the walkthrough (back
 * and close), 25 opens it; the others (the results scrim and row, the info, restart and
 * how-to-play dialogs) flip the flag.
 */
public final class ToggleHint implements HintCallback {
    public final MutableValue flag;
    public final byte kind;

    public ToggleHint(MutableValue flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 21:
            case 22:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 25:
                this.flag.setValue(Boolean.TRUE);
                break;
            default:
                this.flag.setValue(!(Boolean) this.flag.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
