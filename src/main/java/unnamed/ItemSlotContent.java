package unnamed;

/**
 * A lazy layout item's content (MiscUtils.contentSlot, inside the item's saveable state provider): the item
 * provider draws the item at index with its key, as q5 kind 13 draws a cached item.
 */
public final class ItemSlotContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final Object itemContent;
    public final Object key;

    public ItemSlotContent(int index, Object itemContent, Object key) {
        this.index = index;
        this.itemContent = itemContent;
        this.key = key;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((ItemProvider2) this.itemContent).drawItem(this.index, this.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
