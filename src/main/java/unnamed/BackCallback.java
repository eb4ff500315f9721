package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * A back callback: while enabled and the newest one registered, a back press runs onBack.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final BackEventBridge info;
    public boolean enabled;
    public Func0 onBack;
    /**
     * Runs when a back gesture is cancelled.
     */
    public Func0 handler;
    public BackDispatcher dispatcher;

    public BackCallback(BackEventBridge info) {
        this.info = info;
        this.enabled = true;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setOnBack(Func0 onBack) {
        this.onBack = onBack;
    }

    public final void handleOnBackPressed() {
        Func0 onBack = this.onBack;
        if (onBack != null) {
            onBack.invoke();
        }
    }

    public final void handleOnBackCancelled() {
        Func0 handler = this.handler;
        if (handler != null) {
            handler.invoke();
        }
    }

    public final void remove() {
        BackDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.removeCallback(this);
        }
    }

    @Override
    public final void onBackInvoked() {
        if (this.enabled) {
            handleOnBackPressed();
        }
    }
}
