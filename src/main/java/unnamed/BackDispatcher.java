package unnamed;

import java.util.ArrayList;

/**
 * Sends a back press to the newest enabled callback; when none is enabled the fallback runs.
 */
public class BackDispatcher {
    public final Runnable fallback;
    public final ArrayList callbacks = new ArrayList();
    public BackCallback inProgress;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public BackDispatcher() {
        this(null);
    }

    public final void addCallback(BackCallback callback) {
        callback.getClass();
        this.callbacks.add(callback);
        callback.dispatcher = this;
    }

    /**
     * Adds the callback while owner's lifecycle is not destroyed; it is removed on ON_DESTROY.
     */
    public final void addCallback(ChannelHub owner, BackCallback callback) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return;
        }
        addCallback(callback);
        lifecycle.addObserver(new RemoveOnDestroy(this, callback));
    }

    public final void removeCallback(BackCallback callback) {
        this.callbacks.remove(callback);
        if (this.inProgress == callback) {
            this.inProgress = null;
        }
        if (callback.dispatcher == this) {
            callback.dispatcher = null;
        }
    }

    public final boolean hasEnabledCallbacks() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            if (((BackCallback) this.callbacks.get(i)).enabled) {
                return true;
            }
        }
        return false;
    }

    public final BackCallback topEnabled() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = (BackCallback) this.callbacks.get(i);
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }

    public final void onBackStarted() {
        this.inProgress = topEnabled();
    }

    public final void onBackCancelled() {
        BackCallback callback = this.inProgress != null ? this.inProgress : topEnabled();
        this.inProgress = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }

    public final void onBackPressed() {
        BackCallback callback = this.inProgress != null ? this.inProgress : topEnabled();
        this.inProgress = null;
        if (callback != null) {
            callback.handleOnBackPressed();
            return;
        }
        Runnable fallback = this.fallback;
        if (fallback != null) {
            fallback.run();
        }
    }

    public static final class RemoveOnDestroy implements LifecycleObserver {
        public final BackDispatcher dispatcher;
        public final BackCallback callback;

        public RemoveOnDestroy(BackDispatcher dispatcher, BackCallback callback) {
            this.dispatcher = dispatcher;
            this.callback = callback;
        }

        @Override
        public final void onStateChanged(ChannelHub source, LifecycleEvent event) {
            if (event == LifecycleEvent.ON_DESTROY) {
                this.dispatcher.removeCallback(this.callback);
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
