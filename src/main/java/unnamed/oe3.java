package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value in NONE mode (no locking, one thread only): e the initializer, f the value or r22.r before. */
public final class oe3 implements LazySerializer, kotlin.Lazy, java.io.Serializable {
    public Function0 e;
    public Object f = r22.r;

    @Override
    public Object getValue() {
        if (f == r22.r) {
            f = e.invoke();
            e = null;
        }
        return f;
    }

    @Override
    public boolean isInitialized() {
        return f != r22.r;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
