package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function in compiled form: a(...) runs it with the continuation last and returns its result or COROUTINE_SUSPENDED; a resuming frame re-enters it with null arguments.
 */
public interface y10 {
    Object a(Object first, Object second, Continuation continuation);
}
