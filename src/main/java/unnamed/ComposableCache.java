/*
 * Hands out one cached fl composable lambda per key, kept in a dk0 entry inside the dw0 map. The
 * lambda is reused while the stored index matches and rc0.i holds between the stored and new
 * content; otherwise a new entry replaces the old one for that key. getCachedValue looks in this
 * map first and then asks cacheProvider for a gk0 to search.
 */
package unnamed;

public final class ComposableCache {
    public final qe1 composer;
    public final mh cacheProvider;
    public final dw0 cache;

    public ComposableCache(qe1 composer, mh cacheProvider) {
        this.composer = composer;
        this.cacheProvider = cacheProvider;
        long[] emptyGroup = sf1.a;
        this.cache = new dw0();
    }

    public final s40 rememberComposable(int index, Object key, Object content) {
        s40 finalContent;
        dw0 entries = this.cache;
        dk0 entry = (dk0) entries.g(key);
        // A known key whose index or content changed falls through to the else branch and gets a
        // new entry.
        if (entry != null && entry.c == index && rc0.i(entry.b, content)) {
            fl lambda = entry.d;
            if (lambda == null) {
                // The lambda is built on first request and stored in entry.d, so later calls with
                // the same key, index and content return the same instance.
                yd adapter = new yd(entry.e, entry, (byte) 1);
                fl newLambda = new fl(818252804, true, adapter);
                entry.d = newLambda;
                finalContent = newLambda;
            } else {
                finalContent = lambda;
            }
        } else {
            dk0 newEntry = new dk0(this, index, key, content);
            // Overwrites any previous entry for this key.
            entries.l(key, newEntry);
            fl lambda = newEntry.d;
            if (lambda == null) {
                yd adapter = new yd(this, newEntry, (byte) 1);
                fl newLambda = new fl(818252804, true, adapter);
                newEntry.d = newLambda;
                finalContent = newLambda;
            } else {
                finalContent = lambda;
            }
        }
        return finalContent;
    }

    public final Object getCachedValue(Object key) {
        if (key != null) {
            dk0 cached = (dk0) this.cache.g(key);
            if (cached != null) {
                return cached.b;
            }
            gk0 cacheMap = (gk0) this.cacheProvider.a();
            int index = cacheMap.e(key);
            // An index of -1 means the provider's map has no such key.
            if (index != -1) {
                return cacheMap.d(index);
            }
        }
        // Reached for a null key and for a key found in neither place.
        return null;
    }
}
