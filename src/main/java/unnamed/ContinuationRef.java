package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation under another of its names. A continuation made elsewhere is wrapped by of
 * (ContinuationAdapter).
 */
public interface ContinuationRef extends Continuation<Object> {

    static ContinuationRef of(Continuation continuation) {
        if (continuation == null || continuation instanceof ContinuationRef) {
            return (ContinuationRef) continuation;
        }
        return (ContinuationRef) ContinuationAdapter.of(continuation);
    }
}
