/*
 * Keeps callbacks in the order they were added and sends a back press to the latest enabled one.
 * Each callback gets a link back to its dispatcher. register ties a callback to an owner's
 * lifecycle so it is removed when the owner is destroyed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Sends a back press to the newest enabled callback; when none is enabled the fallback runs.
 */
public class BackDispatcher {
    public final Runnable fallback;
    public final ArrayList callbacks = new ArrayList();

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public BackDispatcher() {
        this(null);
    }

    public final void addCallback(BackCallback callback) {
        // A null callback throws here, before the list is touched.
        callback.getClass();
        this.callbacks.add(callback);
        callback.dispatcher = this;
    }

    /**
     * Adds the callback for the owner's lifetime: nothing when its lifecycle is already destroyed, and
     * the owner's destruction takes the callback off again.
     */
    public final void register(ChannelHub owner, final BackCallback callback) {
        final LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        addCallback(callback);
        // The observer removes itself on ON_DESTROY, so neither it nor the callback outlives the
        // owner.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_DESTROY) {
                    removeCallback(callback);
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    public final void removeCallback(BackCallback callback) {
        this.callbacks.remove(callback);
        // The link is cleared only if it still points here, so a callback added to another
        // dispatcher since then keeps its newer link.
        if (callback.dispatcher == this) {
            callback.dispatcher = null;
        }
    }

    public final BackCallback topEnabled() {
        // The scan runs from the end. If A and then B were added and both are enabled, B gets the
        // press; if B is disabled, A gets it.
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = (BackCallback) this.callbacks.get(i);
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }

    public final void onBackPressed() {
        BackCallback callback = topEnabled();
        if (callback != null) {
            callback.handleOnBackPressed();
            return;
        }
        // With no enabled callback and no fallback, the press does nothing.
        Runnable fallback = this.fallback;
        if (fallback != null) {
            fallback.run();
        }
    }
}
