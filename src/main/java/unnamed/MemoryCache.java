package unnamed;

import android.graphics.Typeface;
import android.util.LruCache;

/** The loaded fonts by request key, the most recently used kept up to the given count (FontRequestLoader's). */
public class MemoryCache {
    private final LruCache<String, Typeface> cache;

    public Typeface get(String p0){
        return cache.get(p0);
    }

    public void put(String p0, Typeface p1){
        cache.put(p0, p1);
    }

    public MemoryCache(int p0) {
        this.cache = new LruCache<>(p0);
    }
}
