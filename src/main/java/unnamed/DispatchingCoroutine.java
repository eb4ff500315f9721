/*
 * Runs a block as a scope coroutine and, when it finishes, either records that the result came
 * before the caller suspended or resumes the caller's continuation through its dispatcher. The
 * decision field is switched by compare-and-swap at an Unsafe offset found once in the static
 * initializer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine withContext dispatches its block in when the interceptor changes (kotlinx's
 * DispatchedCoroutine). decision: 0 undecided, 1 the caller suspended (FlowUtils2
 * .withContextSuspend CASes 0 -> 1), 2 the block finished first and the caller takes getState().
 */
public final class DispatchingCoroutine extends ScopeCoroutine<Object> {
    /**
     * Field offset of decision used for the compare-and-swap below; shared by every instance.
     */
    public static final long DECISION_OFFSET;

    private volatile int decision;

    static {
        try {
            DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(DispatchingCoroutine.class.getDeclaredField("decision"));
        } catch (NoSuchFieldException e) {
            // Without the decision field there is no offset to swap on, so class initialization
            // fails instead.
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchingCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /**
     * Completion takes the same path as resume, so one decision check covers both ends.
     */
    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // Succeeds only while decision is still 0, meaning the caller has not suspended; it will
        // read getState() itself, so nothing is resumed here.
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
            return;
        }
        // The caller already suspended: resume it through its own dispatcher (intercepted), with
        // the state turned into a success or failure result.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont),
                CompletionStateKt.recoverResult(state, uCont));
    }
}
