package unnamed;

/**
 * The initial states of the play screen's saveable values (ResetHelper, each keyed on the puzzle).
 * Flags starting false: 0 hint pending, 1 solved dialog shown, 2 progress saved, 4 completion shown (CompletionEffect;
 * GUESS), 9 confirm dialog shown, 10 hint active, 11 tutorial shown, 12 tutorial done. 6: the praise shown (saved with savedGameCodecAlt as a Praise),
 * none at first.
 * Kinds 3 (pulse), 5 (moves), 7 (layout), 8 (history): the values are read only by effect and
 * content lambdas that stand in no file, so their initial values are not shown; they throw.
 */
public final class StateInit implements Supplier {
    public final byte kind;

    public StateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
                return MutableStates.mutableStateOf(Boolean.FALSE);
            case 6:
                return MutableStates.mutableStateOf(null);
            default:
                throw new IllegalStateException("StateInit: no body for kind " + kind);
        }
    }
}
