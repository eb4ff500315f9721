package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend step in compiled form: process runs it with its frame and returns the result or COROUTINE_SUSPENDED.
 */
public interface CoroutineOwner {
    Object process(Continuation continuation);
}
