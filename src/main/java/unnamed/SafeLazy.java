/*
 * Computes and caches one value from initializer without locks: f holds a sentinel until a value
 * is stored by compare-and-set.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazySerializer, Serializable {
    public volatile Object f;
    public volatile Supplier initializer;
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "f");

    public SafeLazy() {
        this.f = PreferenceCodec.COMPOSITION_ERROR_CONTEXT;
    }

    @Override // unnamed.LazySerializer
    public final Object getValue() {
        Object obj = this.f;
        PreferenceCodec composeWarningOpSentinel = PreferenceCodec.COMPOSITION_ERROR_CONTEXT;
        if (obj != composeWarningOpSentinel) {
            return obj;
        }
        Supplier newState = this.initializer;
        if (newState != null) {
            // Several threads may run the initializer at once; only the first CAS from the
            // sentinel stores its value and clears initializer, and the others return whatever is
            // stored.
            Object init = newState.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, composeWarningOpSentinel, init)) {
                    this.initializer = null;
                    return init;
                }
            } while (atomicReferenceFieldUpdater.get(this) == composeWarningOpSentinel);
        }
        return this.f;
    }

    /** Set once a value is stored (the field no longer holds the "not yet initialized" sentinel). */
    @Override
    public final boolean isInitialized() {
        return this.f != PreferenceCodec.COMPOSITION_ERROR_CONTEXT;
    }

    @Override
    public final String toString() {
        // Prints the value only when already stored, so toString never runs the initializer.
        if (this.f != PreferenceCodec.COMPOSITION_ERROR_CONTEXT) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
