/*
 * Wraps a continuation so it can be resumed at most once, using a volatile result field that
 * starts as COROUTINE_SUSPENDED and is changed only by compare-and-swap. resumeWith either stores
 * the value in place of UNDECIDED, or switches SUSPENDED to RESUMED and then forwards the value to
 * the delegate. Any other state fails with "Already resumed". Context and caller frame come from
 * the delegate.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {

    /**
     * Memory offset of the result field, looked up once so that Unsafe can compare-and-swap it.
     */
    public static final long RESULT_OFFSET;
    public final Continuation delegate;
    private volatile Object result;

    static {
        try {
            RESULT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public SafeContinuation(final Continuation delegate) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        final Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    /** No frame of its own (kotlin's CoroutineStackFrame asks for one). */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(final Object o) {
        while (true) {
            // The state is read again on each pass, since another thread may have changed it.
            final Object result = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = SafeContinuation.RESULT_OFFSET;
                    // From UNDECIDED, the value itself is stored in result and the delegate is not
                    // called.
                    if (unsafe.compareAndSwapObject(this, offset, undecided, o)) {
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == undecided);
                continue;
            }
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                StateChecks.fail("Already resumed");
                return;
            }
            final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = SafeContinuation.RESULT_OFFSET;
                // Only the thread whose swap from SUSPENDED to RESUMED succeeds forwards the
                // value, so the delegate sees at most one resume.
                if (unsafe.compareAndSwapObject(this, offset, suspended, resumed)) {
                    this.delegate.resumeWith(o);
                    return;
                }
            } while (unsafe.getObjectVolatile(this, offset) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being
     * declared, so the static initializer fails with the original exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
