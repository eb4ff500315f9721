package unnamed;

/**
 * A selection list item's click (MiscUtils.selectionList, kind 7): hands the item to onSelect.
 */
public final class SelectHandler implements Supplier {
    public final Transform onSelect;
    public final Object item;
    public final byte kind;

    public SelectHandler(Transform onSelect, Object item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
