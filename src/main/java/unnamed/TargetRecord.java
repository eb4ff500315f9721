package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The game screen's load task as a launched effect: remembered, it starts the task in the
 * composition's coroutine context; forgotten (or replaced by a new record), it cancels it.
 */
public final class TargetRecord implements RememberObserver {
    public final CoroutineContext context;
    public final SuspendInvoker task;
    private Job job;

    public TargetRecord(CoroutineContext context, SuspendInvoker task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void onRemembered() {
        if (this.job != null) {
            this.job.cancel(null);
        }
        this.job = Coroutines.launch(CoroutineScopeKt.CoroutineScope(this.context), null, (Function2) this.task, 1);
    }

    @Override
    public void onForgotten() {
        if (this.job != null) {
            this.job.cancel(null);
            this.job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
