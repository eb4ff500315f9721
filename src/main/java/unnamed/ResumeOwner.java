package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function in compiled form: continueWith runs it (value, continuation) and returns the result or COROUTINE_SUSPENDED.
 */
public interface ResumeOwner {
    Object continueWith(Object value, Continuation continuation);
}
