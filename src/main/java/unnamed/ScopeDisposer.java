/*
 * Listener that starts undisposed and, when disposed, releases the handle held by its
 * RememberScope.
 */
package unnamed;

public final class ScopeDisposer extends ListenerBase {
    public final RememberScope scope;

    public ScopeDisposer(RememberScope scope, ListenerCallback listener) {
        this.scope = scope;
        this.listener = listener;
        this.disposed = false;
    }

    @Override
    public final void dispose() {
        this.scope.handle.release();
    }
}
