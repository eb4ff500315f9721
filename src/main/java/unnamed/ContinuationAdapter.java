package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation made by kotlinx.coroutines seen under every name the files cast continuations to
 * (dy, Resumable, ContinuationRef, ResumeHandle): it resumes the one it wraps.
 */
public final class ContinuationAdapter implements dy, Resumable, ContinuationRef, ResumeHandle {
    public final Continuation<Object> target;

    private ContinuationAdapter(Continuation<Object> target) {
        this.target = target;
    }

    /**
     * continuation itself when it already has all the names (or is null), otherwise a wrapper.
     */
    public static Continuation of(Continuation continuation) {
        if (continuation == null || continuation instanceof dy && continuation instanceof Resumable
                && continuation instanceof ContinuationRef && continuation instanceof ResumeHandle) {
            return continuation;
        }
        return new ContinuationAdapter(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
