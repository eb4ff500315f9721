/*
 * Holds a Repository and a scope handle whose fixed context combines scopeContext, a
 * SupervisorJob, the DispatcherDefaults.DEFAULT dispatcher and an exception handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopeHolder {
    public static final ContextElement scopeContext = new ContextElement((byte) 0);
    public final ScopeHandle scope;
    public final Repository repository;

    public CoroutineScopeHolder(Repository repository) {
        this.repository = repository;
        CoroutineContext a = SupervisorKt.SupervisorJob(null);

        // The handler ignores every uncaught error and returns Unit, and the SupervisorJob keeps
        // one failing child from cancelling its siblings.
        CoroutineContext context = scopeContext.plus(a).plus(DispatcherDefaults.DEFAULT).plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, error) -> kotlin.Unit.INSTANCE));
        scope = () -> context;
    }

    /** Cancels the scope's work (the text toolbar's, when its action mode ends: CleanupTask kind 3). */
    public final void cancel() {
        this.scope.cancel();
    }
}
