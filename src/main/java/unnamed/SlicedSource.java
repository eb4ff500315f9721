package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A source collected slice by slice in a suspend function (compiled form): collectSlice(start, collector, continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface SlicedSource {
    Object collectSlice(long start, Object collector, Continuation continuation);
}
