package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Keys of marker elements in a coroutine context.
 */
public final class ContextMarkers {
    /**
     * Present in the context of a coroutine started undispatched, so its thread context is saved.
     */
    public static final CoroutineContext.Key<CoroutineContext.Element> UNDISPATCHED = new CoroutineContext.Key<>() {
        @Override
        public String toString() {
            return "UndispatchedMarker";
        }
    };

    private ContextMarkers() {
    }
}
