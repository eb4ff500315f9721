package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes the wrapped one but reports another context (kotlinx's stack-frame
 * continuation for FlowUtils2.withContextValue). It passes under every continuation name, as
 * ContinuationAdapter does.
 */
public final class CoroutineContextElement implements dy, Resumable, ContinuationRef, ResumeHandle {
    public final Continuation<Object> uCont;
    public final CoroutineContext context;

    public CoroutineContextElement(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }

    @Override
    public String toString() {
        return uCont.toString();
    }
}
