package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * A launched effect remembered by hand (PuzzleScreenContent's label collector): when remembered it
 * starts task (a suspend function of the coroutine scope) in a scope over the composition's effect
 * context; a newer run or leaving the composition cancels it.
 */
public final class ContextualEffect implements RememberObserver {
    public final CoroutineContext context;
    public final Object task;
    private Job job;

    public ContextualEffect(CoroutineContext context, Object task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void onRemembered() {
        if (this.job != null) {
            this.job.cancel(null);
        }
        this.job = Coroutines.launch(CoroutineScopeKt.CoroutineScope(this.context), null,
                (kotlin.jvm.functions.Function2) this.task, 1);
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
