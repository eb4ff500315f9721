package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend processing step in compiled form: process(input, output, continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendPipeline {
    Object process(Object input, Object output, Continuation continuation);
}
