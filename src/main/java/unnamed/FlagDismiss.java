package unnamed;

/**
 * Dismiss/back actions over a shown-flag state (ResetHelper): every kind clears the flag, which hides what it
 * shows. 0 share sheet, 1 tutorial back, 2 tutorial close, 3 confirm dialog, 4 solved dialog, 5 how-to-play.
 */
public final class FlagDismiss implements Supplier {
    public final byte kind;
    public final MutableState flag;

    public FlagDismiss(MutableState flag, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlagDismiss: no body for kind " + kind);
        }
    }
}
