/*
 * Implements the saveable registry by passing each of its four calls straight to the wrapped
 * registry and returning that result unchanged, so registering, save checks, saving and restoring
 * all behave exactly as the delegate does.
 */
package unnamed;

import java.util.Map;

public final class DelegatingStore implements SaveableRegistry {

    /**
     * Both references are kept as given, so a null delegate only fails on the first forwarded
     * call.
     */
    public DelegatingStore(SaveableRegistryImpl delegate, StoreConverter converter) {
        this.delegate = delegate;
        this.converter = converter;
    }

    public final SaveableRegistryImpl delegate;
    public final StoreConverter converter;

    @Override
    public final AppInitializer register(String name, Supplier supplier) {
        return this.delegate.register(name, supplier);
    }

    @Override
    public final boolean canSave(Object key) {
        return this.delegate.canSave(key);
    }

    @Override
    public final Map saveAll() {
        return this.delegate.saveAll();
    }

    @Override
    public final Object takeRestored(String key) {
        return this.delegate.takeRestored(key);
    }
}
