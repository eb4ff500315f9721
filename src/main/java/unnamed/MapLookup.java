package unnamed;

import java.util.Map;

/** Map reads: getValue requires the key (Kotlin's getValue), lookup is map[key]. */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object getValue(Object key, Map map) {
        return MapUtils.valueFor(key, map);
    }

    public static Object lookup(Object key, Map map) {
        return map.get(key);
    }
}
