package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable hash map under the obfuscated files' names: g(key) = get, l(key, value) = set,
 * b(key) = containsKey.
 */
public final class kt1 extends LinkedHashMap<Object, Object> {
    public kt1() {
    }

    public final Object g(Object key) {
        return get(key);
    }

    public final void l(Object key, Object value) {
        put(key, value);
    }

    public final boolean b(Object key) {
        return containsKey(key);
    }
}
