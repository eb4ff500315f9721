package unnamed;

/**
 * A least-recently-used cache under its short name: a(key) reads an entry (null when absent), b(key, value) stores
 * one, c(key) drops one; the oldest entries go once maxSize is reached.
 */
public class mk1 extends android.util.LruCache<Object, Object> {
    public mk1(int maxSize) {
        super(maxSize);
    }

    public final Object a(Object key) {
        return get(key);
    }

    public final Object b(Object key, Object value) {
        return put(key, value);
    }

    public final Object c(Object key) {
        return remove(key);
    }
}
