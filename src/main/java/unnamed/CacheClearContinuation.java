/*
 * Runs one of two actions on a shared Cache, chosen by a byte id fixed at construction: ids 1 and
 * 4 act on the cache's lock, and every other id clears the cache. f builds a fresh copy through p,
 * which keeps the cache and id but takes the new continuation. It then runs r on that copy with
 * the unit value, so each invocation works on its own instance. r always passes its argument to
 * l50.f0 before acting.
 */
package unnamed;

public final class CacheClearContinuation extends fz2 implements un0 {
    /**
     * Selects the branch in r: 1 and 4 call lock.f(null) only when lock.c() returns true and never
     * clear the cache; 0, 2, 3 and any other value call cache.clear().
     */
    public final byte $classId;
    public final Cache cache;

    public CacheClearContinuation(Cache cache, dy continuation, byte b) {
        super(2, continuation);
        $classId = b;
        this.cache = cache;
    }

    /**
     * Every branch does the same thing. The scope argument goes to p, which does not use it, and r
     * runs on the new copy; f then returns unit, not r's result.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = $classId;
        fe3 unit = fe3.a;
        ty scope = (ty) obj;
        dy continuation = (dy) obj2;
        switch (b) {
            case 0:
                ((CacheClearContinuation) p(continuation, scope)).r(unit);
                return unit;
            case 1:
                ((CacheClearContinuation) p(continuation, scope)).r(unit);
                return unit;
            case 2:
                ((CacheClearContinuation) p(continuation, scope)).r(unit);
                return unit;
            case 3:
                ((CacheClearContinuation) p(continuation, scope)).r(unit);
                return unit;
            case 4:
                ((CacheClearContinuation) p(continuation, scope)).r(unit);
                return unit;
            default:
                ((CacheClearContinuation) p(continuation, scope)).r(unit);
                return unit;
        }
    }

    /**
     * Copies keep ids 0 to 4 as they are. Any other id, such as 7, comes back as 5, which r still
     * handles by clearing the cache, so copying never changes the action.
     */
    @Override
    public final dy p(dy continuation, Object obj) {
        switch ($classId) {
            case 0: return new CacheClearContinuation(cache, continuation, (byte) 0);
            case 1: return new CacheClearContinuation(cache, continuation, (byte) 1);
            case 2: return new CacheClearContinuation(cache, continuation, (byte) 2);
            case 3: return new CacheClearContinuation(cache, continuation, (byte) 3);
            case 4: return new CacheClearContinuation(cache, continuation, (byte) 4);
            default: return new CacheClearContinuation(cache, continuation, (byte) 5);
        }
    }

    @Override
    public final Object r(Object obj) {
        byte b = $classId;
        fe3 unit = fe3.a;
        Cache cache = this.cache;
        switch (b) {
            case 0:
                l50.f0(obj);
                cache.clear();
                return unit;
            case 1:
                l50.f0(obj);
                bu1 lock = cache.lock;
                if (lock.c()) {
                    lock.f(null);
                }
                return unit;
            case 2:
                l50.f0(obj);
                cache.clear();
                return unit;
            case 3:
                l50.f0(obj);
                cache.clear();
                return unit;
            case 4:
                l50.f0(obj);
                bu1 lock2 = cache.lock;
                if (lock2.c()) {
                    lock2.f(null);
                }
                return unit;
            default:
                l50.f0(obj);
                cache.clear();
                return unit;
        }
    }
}
