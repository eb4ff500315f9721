/*
 * Caches text layouts by style key and evicts the least recently used entry once more than maxSize
 * are held.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A text measurer's layouts by input, the least recently used one dropped once maxSize are held.
 */
public class LruStore {
    private final int maxSize;
    private final LinkedHashMap<TextStyleKey, TextLayoutResult2> map;

    public LruStore() {
        this(8);
    }

    public LruStore(int maxSize) {
        this.maxSize = Math.max(1, maxSize);
        // With access order set to true, each get moves its entry to the end, and each put drops
        // the eldest once size exceeds maxSize. With maxSize 8, a ninth distinct key evicts the
        // least recently read one.
        this.map = new LinkedHashMap<TextStyleKey, TextLayoutResult2>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<TextStyleKey, TextLayoutResult2> eldest) {
                return size() > LruStore.this.maxSize;
            }
        };
    }

    /**
     * Synchronized even for reads, because get reorders the access-ordered map.
     */
    public synchronized TextLayoutResult2 get(TextStyleKey p0) {
        return map.get(p0);
    }

    public synchronized void put(TextStyleKey p0, TextLayoutResult2 p1) {
        map.put(p0, p1);
    }
}
