package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Map builders from pairs (mapOf, linkedMapOf) and map look-ups. */
public final class MapFactory {
    private MapFactory() {
    }

    /** A LinkedHashMap of the pairs in order; a later pair with the same key wins. */
    public static LinkedHashMap linkedMapOf(Object... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    public static LinkedHashMap mapOf(Object... pairs) {
        return linkedMapOf(pairs);
    }

    public static Map of(Object... pairs) {
        return linkedMapOf(pairs);
    }

    public static Map ofPairs(Object... pairs) {
        return linkedMapOf(pairs);
    }

    public static Map fromPairs(Object... pairs) {
        return linkedMapOf(pairs);
    }

    /** A map of the pairs in the iterable. */
    public static Map W(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    /** Puts one pair, whichever of the pair classes it is. */
    static void put(Map map, Object pair) {
        if (pair instanceof Pair) {
            map.put(((Pair) pair).first, ((Pair) pair).second);
        } else if (pair instanceof ValuePair) {
            map.put(((ValuePair) pair).first, ((ValuePair) pair).second);
        } else if (pair instanceof p02) {
            map.put(((p02) pair).e, ((p02) pair).f);
        } else if (pair instanceof PairKey) {
            map.put(((PairKey) pair).first, ((PairKey) pair).second);
        } else {
            kotlin.Pair real = (kotlin.Pair) pair;
            map.put(real.getFirst(), real.getSecond());
        }
    }

    /** A new observable state holding value (see MutableStates). */
    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    /** The remembered state holding the latest value (rememberUpdatedState). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = MutableStates.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        ((MutableValue) remembered).setValue(value);
        return (T) remembered;
    }

    /** A hash map capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** The value for key; a missing key is an error. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Object lookup(Object key, Map map) {
        return getValue(key, map);
    }
}
