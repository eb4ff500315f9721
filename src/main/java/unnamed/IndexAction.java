package unnamed;

/** Click actions that capture an index, by kind: 1 selects tab index in the selected-tab state. */
public final class IndexAction implements Supplier {
    public final int index;
    public final CoroutineScopeRef selected;
    public final byte kind;

    public IndexAction(int index, CoroutineScopeRef selected, byte kind) {
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 1) {
            throw new IllegalStateException("IndexAction kind " + kind);
        }
        selected.setIntValue(index);
        return UnitValue.INSTANCE;
    }
}
