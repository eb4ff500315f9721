package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The scope a flow operator runs its collectors in (kotlinx flowScope): a scope coroutine over the
 * collecting caller's continuation; the caller resumes when the body and its children are done.
 */
public final class FlowScopeCoroutine extends ScopedCoroutine {
    public FlowScopeCoroutine(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }
}
