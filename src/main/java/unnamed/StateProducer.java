package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Produces a state in a suspend function (compiled form): the result or COROUTINE_SUSPENDED.
 */
public interface StateProducer {
    Object produce(Object input, Continuation continuation);
}
