/*
 * A coroutine dispatcher that hands each dispatch check, task and yielding task straight to the
 * shared Dispatchers.Default pool, and names itself after it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The shared pool dispatcher for CPU work: kotlinx Dispatchers.Default.
 */
public final class SharedDispatcher extends Dispatcher {
    /**
     * Fetched once per instance; all three overrides go to this same pool.
     */
    private final CoroutineDispatcher pool = kotlinx.coroutines.Dispatchers.getDefault();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.pool.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.pool.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        this.pool.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
