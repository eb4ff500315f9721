package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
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

    /** A job's answer to makeCompletingOnce while it waits for its children (kotlinx's COMPLETING_WAITING_CHILDREN). */
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** A job's final state without its incomplete-state box: the value it completed with. */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /** makeCompletingOnce: the state after completing with the block's result; a failure comes back as cu. */
    public Object U(Object proposed) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposed);
        if (state instanceof CompletedExceptionally && !(state instanceof cu)) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            return new cu(failed.cause, failed.getHandled());
        }
        return state;
    }

    public String nameString() {
        return nameString$kotlinx_coroutines_core();
    }
}
