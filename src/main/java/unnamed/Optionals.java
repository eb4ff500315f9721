package unnamed;

import java.util.Map;

/** Maps from pairs (see MapFactory). */
public final class Optionals {
    private Optionals() {
    }

    public static Map toMap(Object[] pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return MapFactory.W(pairs);
    }

    /** The value under key (Kotlin's Map.getValue): a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
