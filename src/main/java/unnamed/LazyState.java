package unnamed;

/**
 * A value computed once, on the first getValue, by its initializer (any 0-argument function
 * object), then kept; read as a LazyValue2. The initializer runs once even when several threads
 * read at the same time.
 */
public final class LazyState implements LazyValue2 {
    private static final Object UNSET = new Object();
    private Object initializer;
    private volatile Object value = UNSET;

    public LazyState(Object initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            v = value;
            if (v == UNSET) {
                v = Composer.call(initializer);
                value = v;
                initializer = null;
            }
            return v;
        }
    }

    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
