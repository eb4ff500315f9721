/*
 * A coroutine that can save a (context, value) pair in a ThreadLocal and restore it when resumed.
 * It resumes the wrapped continuation under that continuation's own thread context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCoroutine extends ScopedCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal;

    public ThreadLocalCoroutine(Continuation uCont, CoroutineContext context) {
        // ContextElement is added only when the context lacks it, so it never appears twice.
        super(uCont, context.get(ContextElement.INSTANCE) == null ? context.plus(ContextElement.INSTANCE) : context);
        threadLocal = new ThreadLocal();
        // Without a CoroutineDispatcher as interceptor, the thread context is updated and restored
        // right away, and the returned value is saved for afterResume.
        if (!(uCont.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key) instanceof kotlinx.coroutines.CoroutineDispatcher)) {
            Object v = IndexUtils.updateThreadContext(context, null);
            IndexUtils.restoreThreadContext(context, v);
            saveThreadLocal(context, v);
        }
    }

    @Override
    public final void afterResume(Object result) {
        // The volatile flag spares a ThreadLocal lookup for coroutines that never saved a pair. A
        // saved pair is restored once and then removed.
        if (threadLocalIsSet) {
            Pair p = (Pair) threadLocal.get();
            if (p != null) {
                IndexUtils.restoreThreadContext((CoroutineContext) p.first, p.second);
            }
            threadLocal.remove();
        }

        Object state = CoroutineSupport.unwrapResult(result);
        Continuation continuation = this.uCont;
        CoroutineContext coroutineContext = continuation.getContext();
        ThreadLocalCoroutine tlc = null;
        // updateThreadContext installs the continuation's context and returns the value to restore
        // afterwards. Only a real previous value leads to a search for an undispatched
        // ThreadLocalCoroutine.
        Object oldValue = IndexUtils.updateThreadContext(coroutineContext, null);
        if (oldValue != IndexUtils.NO_ELEMENTS) {
            tlc = CoroutineSupport.findUndispatched(continuation, coroutineContext, oldValue);
        }

        try {
            this.uCont.resumeWith(state);
        } catch (Throwable e) {
            // On failure the context is restored under the same condition as on success, before
            // the exception is rethrown.
            if (tlc == null || tlc.needsRestore()) {
                IndexUtils.restoreThreadContext(coroutineContext, oldValue);
            }
            throw e;
        }

        // needsRestore is called only once on each path because it clears the ThreadLocal.
        if (tlc != null && !tlc.needsRestore()) {
            return;
        }
        IndexUtils.restoreThreadContext(coroutineContext, oldValue);
    }

    public final boolean needsRestore() {
        // Returns false only when a pair was saved at some point and has since been removed.
        // Either way it clears the ThreadLocal, so a second call on the same thread returns false
        // whenever the flag is set.
        boolean cleared = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !cleared;
    }

    public final void saveThreadLocal(CoroutineContext context, Object value) {
        // The flag is set before the pair and is never cleared in this class.
        threadLocalIsSet = true;
        threadLocal.set(new Pair(context, value));
    }
}
