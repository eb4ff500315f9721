package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * What a holder can cancel or hand on: a coroutine scope or job (cancel stops it and its
 * children), or a function (a SAM adapter's wrapped function, a cancel handler).
 */
public interface Cancellable {
    /**
     * Cancels the job, or the scope's job; a scope without a job can't be cancelled (kotlinx's
     * CoroutineScope.cancel rule), nor can a plain function.
     */
    default void cancel() {
        if (this instanceof Job) {
            ((Job) this).cancel(null);
        } else if (this instanceof CoroutineScope) {
            CoroutineScopeKt.cancel((CoroutineScope) this, null);
        } else {
            throw new IllegalStateException(this + " has no job to cancel");
        }
    }

    /**
     * Runs this as a cancel handler with the cause: a function is called with it, anything else is
     * cancelled.
     */
    default Object invoke(Throwable cause) {
        if (this instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) this).invoke(cause);
        }
        cancel();
        return kotlin.Unit.INSTANCE;
    }
}
