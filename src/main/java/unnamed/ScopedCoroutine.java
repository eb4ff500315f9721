package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx's ScopeCoroutine under the app's name (ThreadLocalCoroutine, TimeoutRunnable): the
 * constructor takes the caller's continuation first; context is this coroutine's full context.
 */
public class ScopedCoroutine extends ScopeCoroutine<Object> {
    public final CoroutineContext context;

    public ScopedCoroutine(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
        this.context = getContext();
    }

    public String nameString() {
        return nameString$kotlinx_coroutines_core();
    }
}
