package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * A window host that can find the platform back-invoked dispatcher (API 33 and later).
 */
public interface BackInvokedHost {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
