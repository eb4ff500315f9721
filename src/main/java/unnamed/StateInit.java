package unnamed;

/**
 * The initial states of the play screen's saveable values (ResetHelper, each keyed on the puzzle), kinds 0 to 12:
 * the same states TutorialSupplier gives under those kinds (flags starting false: 0 hint pending, 1 solved dialog
 * shown, 2 progress saved, 3 pulse, 4 completion shown, 5 result revealed, 7 game list shown, 8 tiers shown,
 * 9 confirm dialog shown, 10 hint active, 11 tutorial shown, 12 tutorial done; 6 the praise, an empty one at first).
 */
public final class StateInit implements Supplier {
    public final byte kind;

    public StateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind < 0 || kind > 12) {
            throw new IllegalStateException("StateInit: no state of kind " + kind);
        }
        return new TutorialSupplier(kind).invoke();
    }
}
