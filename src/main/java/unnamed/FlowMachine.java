package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend state machine in compiled form: run(input, continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface FlowMachine {
    Object run(Object input, Continuation continuation);
}
