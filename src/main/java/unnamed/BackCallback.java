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
     * Handler of a cancelled back gesture (set by the composable).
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

    @Override
    public final void onBackInvoked() {
        if (this.enabled) {
            handleOnBackPressed();
        }
    }
}
