package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend call in compiled form: call(argument, continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendTarget {
    Object call(Object argument, Continuation continuation);
}
