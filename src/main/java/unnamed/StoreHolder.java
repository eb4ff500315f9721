package unnamed;

/**
 * Builds its store from the given listener and exposes it through getStore.
 */
public final class StoreHolder extends StoreBase {
    public final StoreImpl store;

    public StoreHolder(ChangeListener changeListener) {
        super(new KeyConfig((byte) 13));
        this.store = new StoreImpl(changeListener);
    }

    @Override
    public final StoreApi getStore() {
        return this.store;
    }
}
