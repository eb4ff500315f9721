package unnamed;

import java.util.Map;

/**
 * A registry of saveable values: providers are registered under a key, saveAll collects their
 * current values, takeRestored hands out (once) the values restored for a key.
 */
public interface SaveableRegistry {
    AppInitializer register(String key, Supplier provider);

    boolean canSave(Object value);

    Map saveAll();

    Object takeRestored(String key);

    default Map performSave() {
        return saveAll();
    }
}
