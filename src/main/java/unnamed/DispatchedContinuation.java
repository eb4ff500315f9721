package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import sun.misc.Unsafe;

/**
 * A continuation resumed on its dispatcher (kotlinx's DispatchedContinuation): when the dispatcher needs a dispatch, the result is
 * kept (result, with a failure as CompletedExceptionally) and the continuation runs as a task on
 * the dispatcher; otherwise it is resumed at once. label is the resume mode: 1 cancellable (a
 * cancelled job resumes it with its cancellation exception), 0 not.
 */
public final class DispatchedContinuation implements Continuation<Object>, Runnable {
    public static final long REUSABLE_OFFSET;
    public final Dispatcher dispatcher;
    public final Continuation continuation;
    /**
     * The thread-context elements of the continuation's context, set around each resume.
     */
    public final Object argument;
    public Object result;
    public int label;
    /**
     * The reusable cancellable continuation: REUSABLE_CLAIMED while one is claimed, a Throwable
     * when it was cancelled meanwhile.
     */
    private volatile Object reusableCancellableContinuation;

    static {
        try {
            REUSABLE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("reusableCancellableContinuation"));
        } catch (Throwable th) {
            throw new ExceptionInInitializerError(th);
        }
    }

    public DispatchedContinuation(Dispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.argument = kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public void resumeWith(Object obj) {
        CoroutineContext context = this.continuation.getContext();
        if (this.dispatcher.isDispatchNeeded(context)) {
            Throwable failure = SuspendLambdaBase.failureOf(obj);
            this.result = failure == null ? obj : new CompletedExceptionally(failure, false);
            this.label = 0;
            this.dispatcher.dispatch(context, this);
            return;
        }
        resumeInContext(obj);
    }

    /**
     * The dispatched resume: runs the continuation with the kept result.
     */
    @Override
    public void run() {
        Object state = this.result;
        this.result = null;
        try {
            Job job = this.label == 1 ? (Job) this.continuation.getContext().get(Job.Key) : null;
            if (job != null && !job.isActive()) {
                this.continuation.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                return;
            }
            resumeInContext(state instanceof CompletedExceptionally
                    ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state);
        } catch (Throwable th) {
            handleFatal(th);
        }
    }

    private void resumeInContext(Object obj) {
        CoroutineContext context = this.continuation.getContext();
        Object oldState = IndexUtils.updateThreadContext(context, this.argument);
        try {
            this.continuation.resumeWith(obj);
        } finally {
            IndexUtils.restoreThreadContext(context, oldState);
        }
    }

    /**
     * An exception thrown by the coroutine machinery itself goes to the context's handler.
     */
    public final void handleFatal(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.continuation.getContext(),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, th));
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + this.continuation + ']';
    }
}
