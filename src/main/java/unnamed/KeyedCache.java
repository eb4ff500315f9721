package unnamed;

import java.util.HashMap;

/** A map from a key (a context) to the value made for it once; callers synchronize on it. */
public final class KeyedCache {
    private final HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return this.values.get(key);
    }

    public Object put(Object key, Object value) {
        return this.values.put(key, value);
    }
}
