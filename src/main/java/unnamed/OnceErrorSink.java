/*
 * Forwards at most one failure to its downstream handler. An int flag is switched from 0 to 1 by
 * compare-and-swap, and only the call that wins the swap passes its cause on, so any later or
 * concurrent failures are dropped.
 */
package unnamed;

public final class OnceErrorSink extends JobNodeBase {
    public static final long INVOKED_OFFSET;

    static {
        try {
            // The field offset is looked up by the field's name once at class load, so renaming
            // the field breaks class initialization.
            INVOKED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(OnceErrorSink.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final FailureHandler downstream;
    private volatile int _invoked$volatile;

    public OnceErrorSink(FailureHandler downstream) {
        this.downstream = downstream;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void handleFailure(Throwable cause) {
        // only the first failure is passed on
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.downstream.onFailure(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
