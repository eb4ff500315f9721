package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value in PUBLICATION mode: racing threads may each run the initializer e, the first value stored in f wins
 * and every reader sees it. f starts as r22.r (not computed).
 */
public final class li2 implements LazySerializer, kotlin.Lazy, java.io.Serializable {
    private static final AtomicReferenceFieldUpdater<li2, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(li2.class, Object.class, "f");

    public volatile Function0 e;
    public volatile Object f = r22.r;

    @Override
    public Object getValue() {
        Object value = f;
        if (value != r22.r) {
            return value;
        }
        Function0 initializer = e;
        if (initializer != null) {
            Object computed = initializer.invoke();
            if (VALUE.compareAndSet(this, r22.r, computed)) {
                e = null;
                return computed;
            }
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
