package unnamed;

import android.graphics.Typeface;

public class MemoryCache {
    public Typeface get(String p0){
        throw new UnsupportedOperationException("MemoryCache.get");
    }
    public void put(String p0, Typeface p1){
        throw new UnsupportedOperationException("MemoryCache.put");
    }
    public MemoryCache(int p0) {}
}
