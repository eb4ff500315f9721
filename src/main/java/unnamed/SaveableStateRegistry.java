package unnamed;

import java.util.Map;

/**
 * A saveable-state registry under its short method names: a(key, provider) registers a value
 * provider (the entry's unregister removes it), d(value) tells whether value can be saved,
 * f(key) takes the value restored for key, e() collects the values to save.
 */
public interface SaveableStateRegistry extends rj2 {
    AppInitializer a(String key, Supplier provider);

    Object f(String key);

    Map e();
}
