package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend function in compiled form: invoke(argument, continuation) returns the result or
 * COROUTINE_SUSPENDED; a resuming frame (SuspendingCall) re-enters it with a null argument.
 */
public interface SuspendingFunction {
    Object invoke(Object argument, Continuation continuation);
}
