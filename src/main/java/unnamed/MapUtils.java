/*
 * Static entry points that build insertion-ordered maps from pairs by handing off to MapFactory,
 * plus a read that requires the key to be present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders from pairs (see MapFactory). */
public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap R(Object... pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    public static LinkedHashMap linkedMapOf(Object... pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    public static Map mapOf(Object... pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    /**
     * Arrays and varargs both go to linkedMapOf. A repeated key therefore keeps its last value but
     * stays in its first position.
     */
    public static Map toMap(Object[] pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return MapFactory.W(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapFactory.mapCapacity(expectedSize);
    }

    /** map[key], which must be present (Kotlin's getValue). */
    public static Object valueFor(Object key, Map map) {
        Object value = map.get(key);
        // A null from get is ambiguous, so containsKey tells a key stored with null, which is
        // returned, from a missing key, which throws NoSuchElementException.
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
