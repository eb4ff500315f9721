package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * One showing of the text context menu (OverlayHost.transform): the data the menu is built from
 * (upstream) and the signal that ends it. close() ends the session (the menu dismissed, or the
 * overlay disposed: CleanupTask kind 4); awaitClose suspends until then. Closing twice does nothing.
 */
public final class CloseableChannel {
    public final TimeMetric upstream;
    private final CompletableDeferred closed = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public CloseableChannel(TimeMetric upstream) {
        this.upstream = upstream;
    }

    public final void close() {
        this.closed.complete(kotlin.Unit.INSTANCE);
    }

    public final boolean isClosed() {
        return this.closed.isCompleted();
    }

    /** Returns the suspension marker, or Unit when the session is closed already. */
    public final Object awaitClose(Continuation continuation) {
        return this.closed.await(continuation);
    }
}
