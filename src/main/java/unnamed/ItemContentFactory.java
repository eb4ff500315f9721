package unnamed;

/**
 * A lazy layout's item content factory (ComposableLambda kind 0): the saveable-state holder the items are kept in and
 * the item provider lambda; content composes one item through the current provider. GUESS: the holder (ScopeOwner has
 * no members) is only kept; the item is composed as the provider draws it.
 */
public final class ItemContentFactory {
    public final ScopeOwner saveableStateHolder;
    public final Supplier itemProvider;

    public ItemContentFactory(ScopeOwner saveableStateHolder, Supplier itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }

    public ItemProvider2 provider() {
        return (ItemProvider2) this.itemProvider.a();
    }

    public void content(ItemProvider2 provider, int index, Object key, Composer composer) {
        provider.drawItem(index, key, composer, 0);
    }
}
