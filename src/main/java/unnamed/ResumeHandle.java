package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation as the flow buffers hold it while a sender or collector waits.
 */
public interface ResumeHandle extends Continuation<Object> {
}
