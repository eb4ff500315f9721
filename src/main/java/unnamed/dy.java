package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation under its short name. A continuation made by kotlinx.coroutines is
 * wrapped by of (ContinuationAdapter).
 */
public interface dy extends Continuation<Object> {

    /**
     * The context (getContext under its short name).
     */
    default kotlin.coroutines.CoroutineContext e() {
        return getContext();
    }

    static dy of(Continuation continuation) {
        if (continuation == null || continuation instanceof dy) {
            return (dy) continuation;
        }
        return (dy) ContinuationAdapter.of(continuation);
    }
}
