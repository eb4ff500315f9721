package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation under another of its names. A continuation made elsewhere is wrapped by of
 * (ContinuationAdapter).
 */
public interface Resumable extends Continuation<Object> {

    static Resumable of(Continuation continuation) {
        if (continuation == null || continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        return (Resumable) ContinuationAdapter.of(continuation);
    }
}
