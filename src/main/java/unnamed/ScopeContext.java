package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope over a context (CoroutineScope(context)). */
public class ScopeContext extends cy {
    public ScopeContext(CoroutineContext context) {
        super(context);
    }
}
