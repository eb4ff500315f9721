package unnamed;

import java.util.Map;

/**
 * The registry a saveable-state holder (RestorableContent) provides for one key's content, under both registry
 * interfaces: every call goes to the key's SavedValueProvider. The holder keeps it among its live entries while the
 * content is composed; toMap() / performSave() give the values to save for the key.
 */
public final class RequestHolder implements SaveableRegistry, SaveableStateRegistry, SaveableEntry {
    public final SavedValueProvider registry;

    public RequestHolder(SavedValueProvider registry) {
        this.registry = registry;
    }

    @Override
    public AppInitializer register(String key, Supplier provider) {
        return registry.register(key, provider);
    }

    @Override
    public boolean canSave(Object value) {
        return registry.canSave(value);
    }

    @Override
    public Map saveAll() {
        return registry.saveAll();
    }

    @Override
    public Object takeRestored(String key) {
        return registry.takeRestored(key);
    }

    @Override
    public AppInitializer a(String key, Supplier provider) {
        return registry.register(key, provider);
    }

    @Override
    public boolean d(Object value) {
        return registry.canSave(value);
    }

    @Override
    public Object f(String key) {
        return registry.takeRestored(key);
    }

    @Override
    public Map e() {
        return registry.saveAll();
    }

    @Override
    public Map toMap() {
        return registry.saveAll();
    }
}
