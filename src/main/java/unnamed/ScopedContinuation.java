package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The scope coroutine a same-context withContext runs its block in (kotlinx's ScopeCoroutine).
 */
public final class ScopedContinuation extends ScopeCoroutine<Object> {
    public ScopedContinuation(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
