package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A worker of LimitedDispatcher: runs its task, then keeps taking tasks from the shared queue until
 * it is empty (takeNextTask then gives the worker slot back).
 */
public final class Worker implements Runnable {
    public final LimitedDispatcher owner;
    public Runnable currentTask;

    public Worker(LimitedDispatcher owner, Runnable task) {
        this.owner = owner;
        this.currentTask = task;
    }

    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                this.currentTask.run();
            } catch (Throwable e) {
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }
            Runnable next = this.owner.takeNextTask();
            if (next == null) {
                return;
            }
            this.currentTask = next;
            // After 16 tasks in a row the worker hands its thread back to the base dispatcher.
            if (++fairness >= 16 && this.owner.dispatcher.isDispatchNeeded(this.owner)) {
                this.owner.dispatcher.dispatch(this.owner, this);
                return;
            }
        }
    }
}
