package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first getValue, by its initializer; later reads return the stored value. Reads from
 * several threads are synchronized so the initializer runs only once. The other lazy names (tz2, Lazy, LazyHolder...)
 * extend this class; the lazy factories return the last of them, LazyRef, so the result passes for every name.
 */
public class LazyValue implements kotlin.Lazy, LazySerializer, java.io.Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Function0 initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return v;
        }
        synchronized (this) {
            v = value;
            if (v == UNINITIALIZED) {
                v = initializer.invoke();
                value = v;
                initializer = null;
            }
            return v;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
