package unnamed;

/** A dialog's dismiss: the flag that shows it goes back to false (StepsPanel's summary dialog, kind 15). */
public final class DismissAction implements Supplier {
    public final MutableState shown;
    public final byte kind;

    public DismissAction(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
