package unnamed;

/**
 * Builds its store (the computed default: ComputedValueHolder of the given listener) and exposes it through
 * getStore; the plain default factory (ProviderFactory mode 8) reports an unexpected call, as such a local's does.
 */
public final class StoreHolder extends StoreBase {
    public final ComputedValueHolder store;

    public StoreHolder(ChangeListener changeListener) {
        super(new ProviderFactory((byte) 8));
        this.store = new ComputedValueHolder(changeListener);
    }

    @Override
    public final if3 getStore() {
        return this.store;
    }
}
