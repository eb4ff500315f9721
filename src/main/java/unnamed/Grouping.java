package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's Grouping operations, static. */
public final class Grouping {
    private Grouping() {
    }

    /** Number of elements per key, keys in first-seen order (Kotlin's eachCount). */
    public static Map eachCount(kotlin.collections.Grouping grouping) {
        LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();
        Iterator iterator = grouping.sourceIterator();
        while (iterator.hasNext()) {
            Object key = grouping.keyOf(iterator.next());
            Integer count = counts.get(key);
            counts.put(key, count == null ? 1 : count + 1);
        }
        return counts;
    }
}
