/*
 * Holds three operands and a kind byte, and on dispose runs one of two deferred clean-ups chosen
 * by that byte. Kind 0 removes an observer from a hub's lifecycle, then cancels whatever
 * Cancellable a shared holder contains at that moment. Any other kind removes a key's entry from a
 * restorable holder and, if that entry is the given registry, stores the registry's saved state
 * under the key.
 */
package unnamed;

import java.util.Map;

public final class DeferredMapUpdate implements DisposableResult {
    /**
     * Kind 0 selects the observer clean-up; every other value, including the 1 set by the
     * three-argument constructor, selects the remove-and-save path.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredMapUpdate(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /** A saveable holder's entry for one key (kind 1): dispose takes the key's entry out and saves it. */
    public DeferredMapUpdate(RestorableContent holder, Object key, SaveableEntry entry) {
        this(holder, key, entry, (byte) 1);
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ChannelHub) this.first).getLifecycle().removeObserver((HubObserver) this.second);
                // The holder is read at dispose time, so a Cancellable stored after construction
                // is still cancelled; null means there is nothing to cancel.
                Cancellable cancellable = (Cancellable) ((Holder2) this.third).value;
                if (cancellable != null) {
                    cancellable.cancel();
                    return;
                }
                return;
            default:
                RestorableContent pj = (RestorableContent) this.first;
                Object beforeValue = this.second;
                Object removed = pj.valueHolder.remove(beforeValue);
                SaveableRegistry registry = (SaveableRegistry) this.third;
                // The identity check saves only when the entry just removed is this registry; if
                // another entry had replaced it under the key, the removal still happens but
                // nothing is saved.
                if (removed == registry) {
                    Map map = pj.savedValues;
                    Map saved = registry.performSave();
                    // An empty save result drops any state saved earlier for the key instead of
                    // storing an empty map.
                    if (saved.isEmpty()) {
                        map.remove(beforeValue);
                        return;
                    } else {
                        map.put(beforeValue, saved);
                        return;
                    }
                }
                return;
        }
    }
}
