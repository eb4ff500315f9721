/*
 * Static forwarders to MapFactory: a lookup of a key's value, building a linked or a plain map
 * from pairs, and the capacity for an expected size; fm1 keeps no state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The obfuscated name of the map helpers (see MapFactory). */
public final class fm1 {
    private fm1() {
    }

    public static Object Q(Object key, Map map) {
        return MapFactory.getValue(key, map);
    }

    public static LinkedHashMap R(Object... pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    public static int S(int expectedSize) {
        return MapFactory.mapCapacity(expectedSize);
    }

    public static Map T(Object... pairs) {
        return MapFactory.mapOf(pairs);
    }
}
