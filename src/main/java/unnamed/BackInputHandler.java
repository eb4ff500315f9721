/*
 * Wraps two optional dispatchers and routes callbacks to one of them, preferring the navigation
 * dispatcher.
 */
package unnamed;

/**
 * Registers back callbacks with whichever dispatcher the owner provides: the navigation one when
 * present, else the back-pressed one.
 */
public final class BackInputHandler {
    public final BackDispatcher navigationDispatcher;
    public final BackDispatcher backDispatcher;

    public BackInputHandler(BackDispatcher navigationDispatcher, BackDispatcher backDispatcher) {
        // At least one dispatcher must be present, so target never returns null.
        if (navigationDispatcher == null && backDispatcher == null) {
            throw new IllegalArgumentException("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        }
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
    }

    public final BackDispatcher target() {
        return this.navigationDispatcher != null ? this.navigationDispatcher : this.backDispatcher;
    }

    /**
     * Both fields are final, so adding and removing always go to the same dispatcher.
     */
    public final void addCallback(BackCallback callback) {
        target().addCallback(callback);
    }

    public final void removeCallback(BackCallback callback) {
        target().removeCallback(callback);
    }
}
