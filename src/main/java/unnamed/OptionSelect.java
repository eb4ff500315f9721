package unnamed;

/** A result option's click (kind 0): hands the option to the list's onSelect. */
public final class OptionSelect implements Supplier {
    public final byte kind;
    public final SuspendFunction1 onSelect;
    public final Object item;

    public OptionSelect(SuspendFunction1 onSelect, Object item, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
