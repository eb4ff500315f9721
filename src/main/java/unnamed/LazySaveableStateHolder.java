package unnamed;

import java.util.Map;

/**
 * The saveable-state holder of a lazy layout's items: it wraps the keyed holder (wrapped), keeps
 * the values restored for it (restored) and tells which values can be saved as its parent does.
 * g holds the keys composed before and not composed now (their state is kept for when they
 * come back).
 */
public final class LazySaveableStateHolder implements rj2 {
    public final rj2 parent;
    public final Map restored;
    public final SaveableStateHolderImpl wrapped;
    public final SubscriptionNode g = new SubscriptionNode();

    public LazySaveableStateHolder(rj2 parent, Map restored, SaveableStateHolderImpl wrapped) {
        this.parent = parent;
        this.restored = restored;
        this.wrapped = wrapped;
    }

    @Override
    public final boolean d(Object value) {
        return this.parent == null || this.parent.d(value);
    }
}
