package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CompletedExceptionally;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /**
     * The coroutine's final state as a result to resume with: a CompletedExceptionally becomes a
     * failure, any other state is the value.
     */
    public static Object unwrapResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /**
     * Resuming continuation in an undispatched ThreadLocalCoroutine's context (marked by
     * ContextElement.INSTANCE): walks the caller frames to that coroutine, saves the thread
     * context value there for it to restore, and returns it; null when there is none.
     */
    public static ThreadLocalCoroutine findUndispatched(Object continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame) || context.get(ContextElement.INSTANCE) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (!(frame instanceof DispatchingCoroutine)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                return null;
            }
            if (frame instanceof ThreadLocalCoroutine) {
                ((ThreadLocalCoroutine) frame).saveThreadLocal(context, oldValue);
                return (ThreadLocalCoroutine) frame;
            }
        }
        return null;
    }
}
