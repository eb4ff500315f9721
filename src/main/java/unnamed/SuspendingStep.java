package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend step in compiled form: invoke(argument, continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendingStep {
    Object invoke(Object argument, Continuation continuation);
}
