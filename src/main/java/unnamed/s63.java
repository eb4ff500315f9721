package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * A timeout's coroutine (kotlinx's TimeoutCoroutine): runs its block as a scope of the caller's continuation h and is
 * cancelled with r63 when its delay of i ms runs it (run). g is its full context.
 */
public final class s63 extends ScopedCoroutine implements Runnable {
    public final Continuation h;
    public final long i;
    public final CoroutineContext g;

    /** A job's answer to makeCompletingOnce while it waits for its children (kotlinx's COMPLETING_WAITING_CHILDREN). */
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** A job's final state without its incomplete-state box: the value it completed with. */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    public s63(long time, Continuation uCont) {
        super(uCont, uCont.getContext());
        this.h = uCont;
        this.i = time;
        this.g = this.context;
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

    @Override
    public void run() {
        cancelCoroutine(new r63("Timed out waiting for " + this.i + " ms", this));
    }

    @Override
    public String nameString() {
        return super.nameString() + "(timeMillis=" + this.i + ")";
    }
}
